/*
 * Static helpers that each hand one page request to another component. CPLProxy handles login,
 * RealNameDialog the real-name check, AppNavigationUtils the agreement pages and ActivityUtils the
 * closing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.daltatix.yhyyb.home.RealNameDialog;
import com.talratra.guang.support.cpl.CPLProxy;

/** Opens the account pages: the login page and the agreement pages, all web pages of the CPL SDK. */
public final class LoginNavigator {
  private LoginNavigator() {}

  public static void openLogin(Context context) {
    CPLProxy.launchUrl(context, null, AppNavigationUtils.buildLoginUrl(context, ""), false, null, false, false, -1);
  }

  /** Closes the login page, which sits above {@code activity}. */
  public static void closeLogin(Activity activity) {
    // With isIncludeSelf false, every activity above activity is finished and activity itself
    // stays.
    ActivityUtils.finishToActivity(activity, false);
  }

  /** Asks for the user's real name and ID number (the real-name check). */
  public static void openVerify(Context context) {
    // The result only reaches the log; the caller gets no callback, so it cannot react to a passed
    // or failed check.
    RealNameDialog.show(context, (ok, verified, msg, logTag) -> Logger.info("LoginNavigator", "real name verified", verified));
  }

  public static void openUserProtocol(Context context) {
    // Opens a page whose address comes from StringDecoder at call time.
    AppNavigationUtils.openPageUrl(context, StringDecoder.decode(""));
  }

  public static void openPrivacyPolicy(Context context) {
    AppNavigationUtils.openPageUrl(context, StringDecoder.decode(""));
  }

  /** The account SDK's settings page is not in this build: the request is logged. */
  public static void openSdkSetting(Context context) {
    Logger.info("LoginNavigator", "openSdkSetting");
  }

  /** The account SDK's feedback page is not in this build: the request is logged. */
  public static void openFeedback(Context context) {
    Logger.info("LoginNavigator", "openFeedback");
  }
}
