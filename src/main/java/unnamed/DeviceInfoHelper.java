/*
 * Builds what backend requests carry: a device description object and request URLs joined from a
 * base, a service part and a path.
 */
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
        // The device id comes from AppContextHolder; the rest is read from the platform's Build
        // constants.
        info.put("deviceId", AppContextHolder.getDeviceId(context));
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        return info;
    }

    /**
     * The request URL: the configured base, then the service part, then the call's path (with its query). The base
     * and the rest meet at one "/", whether or not the base setting ends in one.
     */
    public static String buildUrl(String baseUrl, String service, String path) {
        StringBuilder url = new StringBuilder(baseUrl == null ? "" : baseUrl);
        String rest = (service == null ? "" : service) + (path == null ? "" : path);
        // Only one trailing slash is removed. For example, base "host/v1/" with service "api" and
        // path "/list?p=1" gives "host/v1" + "/" + "api/list?p=1". A base of "host//" keeps one of
        // its slashes.
        if (url.length() > 0 && url.charAt(url.length() - 1) == '/') {
            url.setLength(url.length() - 1);
        }
        // A rest that already starts with "/" gets no extra slash. An empty rest gets none either,
        // so a base alone comes back without its trailing slash. An empty base with a rest "a"
        // gives "/a".
        if (!rest.isEmpty() && !rest.startsWith("/")) {
            url.append('/');
        }
        return url.append(rest).toString();
    }
}
