package unnamed;

/** The app's ad position an {@link AdUnitController} loads for. */
public class AdPlacement {
    private final String position;

    public AdPlacement(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
