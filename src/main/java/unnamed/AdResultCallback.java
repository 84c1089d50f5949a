package unnamed;

/** Answers a preload of {@link AdCache}: the reward amount of the ad that filled, or null when none did. */
public interface AdResultCallback {
    void onResult(Integer result);
}
