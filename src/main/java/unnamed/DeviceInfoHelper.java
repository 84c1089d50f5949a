package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Request helpers of the app's backend clients. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {}

    /** The device's description that goes with the H5 pages' parameters. */
    public static JSONObject getDeviceInfo(Context context) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("deviceId", AppContextHolder.getDeviceId(context));
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        return info;
    }

    /** The request URL: the configured base, then the service part, then the call's path (with its query). */
    public static String buildUrl(String baseUrl, String service, String path) {
        StringBuilder url = new StringBuilder(baseUrl == null ? "" : baseUrl);
        if (service != null) {
            url.append(service);
        }
        if (path != null) {
            url.append(path);
        }
        return url.toString();
    }
}
