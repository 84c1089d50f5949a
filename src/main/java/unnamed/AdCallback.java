package unnamed;

/** The callback of an {@link AdUnitController} for callers that follow an ad from its request to its close. */
public abstract class AdCallback {
    /** The unit's ad was asked for. */
    public void onAdRequest() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed(AdError error) {
    }

    /** The ad failed with the network's code and message (heard with {@link #onAdShowFailed}). */
    public void onAdResult(AdError error) {
    }

    public void onAdClosed() {
    }
}
