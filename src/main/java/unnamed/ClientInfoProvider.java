/*
 * Builds a new JSONObject on each call from the application context, so AppContextHolder.init must
 * have run first. The object holds utilcode's version name and code and the stored channel, which
 * is never null.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's own description (package, version, channel) that goes with the device parameters of a request. */
public final class ClientInfoProvider {
  private ClientInfoProvider() {}

  /**
   * Each call returns a fresh object, so a caller that adds fields to it does not change what
   * other requests send.
   */
  public static JSONObject getClientInfo() {
    JSONObject info = new JSONObject();
    Context context = AppContextHolder.getAppContext();
    try {
      info.put("packageName", context.getPackageName());
      info.put("versionName", AppUtils.getAppVersionName());
      info.put("versionCode", AppUtils.getAppVersionCode());
      info.put("channel", AppContextHolder.getChannel());
    } catch (JSONException ignored) {
      // Only a null key throws, and none is.
    }
    return info;
  }
}
