package unnamed;

/**
 * Follows one ad unit through load, show and close. Every method does nothing by default, so a listener overrides only
 * what it needs.
 */
public interface AdListener {
    /** An ad filled the unit. */
    default void onAdLoaded() {
    }

    /** No ad filled the unit. */
    default void onAdFailed(String msg) {
    }

    /** The unit was asked to show before an ad filled it. */
    default void onAdNotReady() {
    }

    default void onAdShowed() {
    }

    /** The ad could not be shown; {@link #onAdError} follows with the reason. */
    default void onAdShowFailed() {
    }

    default void onAdError(AdError error) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdEvent(AdEvent event) {
    }

    default void onSkippedVideo() {
    }

    /** The video played to its end. */
    default void onVideoFinish() {
    }

    /** The viewer earned the reward. */
    default void onRewardFinish() {
    }

    /** The network confirmed the reward. */
    default void onStimulateSuccess() {
    }
}
