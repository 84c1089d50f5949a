package unnamed;

import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * The options of one ad request: the container a banner, feed or splash ad is drawn in, the extras and payload sent
 * with the request, whether the ad shows as soon as it fills, and the ad network's fetch options.
 */
public class AdRequestConfig {
    private ViewGroup container;
    private JSONObject extras;
    private JSONObject payload;
    private boolean autoShow;
    private boolean autoFetch;
    private boolean manualLoad;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public boolean getAutoShow() {
        return autoShow;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public boolean getAutoFetch() {
        return autoFetch;
    }

    public void setAutoFetch(boolean autoFetch) {
        this.autoFetch = autoFetch;
    }

    public boolean getManualLoad() {
        return manualLoad;
    }

    public void setManualLoad(boolean manualLoad) {
        this.manualLoad = manualLoad;
    }
}
