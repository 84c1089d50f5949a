// Stand-in for the Alipay app's side of sign-in (Alipay is a service, not rebuilt; its SDK is not in this build):
// it signs in this device's Alipay user, a user id made on first sign-in and kept, and answers the app's auth request.
// A request from an activity that is no longer alive has nobody to ask and gets no user.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AlipayAuthStandIn {
  private AlipayAuthStandIn() {}

  /** The signed-in Alipay user's id, or null when the sign-in could not be asked for. */
  public static String authorize(Activity activity) {
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return null;
    }
    SharedPreferences prefs = activity.getApplicationContext()
        .getSharedPreferences("alipay_standin", Context.MODE_PRIVATE);
    String userId = prefs.getString("user_id", null);
    if (userId == null) {
      userId = "2088" + Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000_000L);
      prefs.edit().putString("user_id", userId).apply();
    }
    return userId;
  }
}
