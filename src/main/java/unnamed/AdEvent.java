package unnamed;

/** An event of a shown ad, passed to {@link AdListener#onAdEvent}; its type is one of com.talratra.guang.ext.IConstants.AdEvent. */
public class AdEvent {
    private final int type;

    public AdEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
