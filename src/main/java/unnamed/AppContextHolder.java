package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;

/**
 * Holds the application for code that has no context of its own; the Application class sets it before anything
 * else runs.
 */
public final class AppContextHolder {
  private static Application application;
  private static String channel = "";

  private AppContextHolder() {}

  public static void init(Application app, String appChannel) {
    application = app;
    channel = appChannel == null ? "" : appChannel;
  }

  public static Application getApplication() {
    return application;
  }

  public static Application getApp() {
    return application;
  }

  public static Context getAppContext() {
    return application;
  }

  public static Context getContext() {
    return application;
  }

  public static String getChannel() {
    return channel;
  }

  public static boolean isDebug() {
    return application != null
        && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /** Whether the app talks to the test backends; a debuggable build does. */
  public static boolean isTestMode() {
    return isDebug();
  }

  public static boolean isMainProcess(Context context) {
    return ProcessUtils.isMainProcess();
  }

  /** The activity on top, or null when none is alive. */
  public static Activity getCurrentActivity() {
    return ActivityUtils.getTopActivity();
  }

  /** The activity on top, else the application. */
  public static Context getCurrentContext() {
    Activity activity = getCurrentActivity();
    return activity != null ? activity : application;
  }

  public static boolean isValid(Context context) {
    if (context instanceof Activity) {
      return ActivityUtils.isActivityAlive((Activity) context);
    }
    return context != null;
  }

  /** The device's model name. */
  public static String deviceName() {
    return android.os.Build.MODEL;
  }

  /** The app's request header fields (package, version, device, system) as JSON text, for a game page's calls. */
  public static String requestHeader(Application app) {
    org.json.JSONObject header = new org.json.JSONObject();
    try {
      header.put("package", app.getPackageName());
      header.put("version", com.blankj.utilcode.util.AppUtils.getAppVersionName());
      header.put("deviceId", RandomUtil.getId(app));
      header.put("model", android.os.Build.MODEL);
      header.put("sdk", android.os.Build.VERSION.SDK_INT);
    } catch (org.json.JSONException e) {
      return "{}";
    }
    return header.toString();
  }

  /** The signature a game page sends with a request body: its MD5, hex. */
  public static String signBody(String body) {
    return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(body == null ? "" : body);
  }

  /** Account cancellation is the account SDK's page, which is not in this build: the request is logged. */
  public static void cancelAccount(Activity activity) {
    Logger.info("AppContextHolder", "cancelAccount", activity);
  }

  /** The ad SDK's scene pages are not in this build: the request is logged. */
  public static void launchSceneSdk(Activity activity, String params) {
    Logger.info("AppContextHolder", "launchSceneSdk", params);
  }
}
