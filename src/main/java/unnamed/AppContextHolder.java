/*
 * A static holder, not a Context subclass. init stores the Application and the channel, and every
 * context getter returns that same Application, so they all give null until init runs. It also
 * brokers sign-ins. wxLogin keeps one listener in a static field, and onWxResp hands WeChat's
 * reply to it and clears it. aliLogin answers its listener synchronously. The rest are small app
 * and device helpers built on utilcode and the platform: the test-host choice, the top activity,
 * the device id and model, the request header JSON and MD5 body signing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * Holds the application for code that has no context of its own; the Application class sets it before anything
 * else runs.
 */
public final class AppContextHolder {
  private static Application application;
  /**
   * Starts as "" and init turns a null channel into "", so getChannel never returns null.
   */
  private static String channel = "";
  /**
   * Created on first use by the synchronized getter and kept for the life of the process.
   */
  private static FunctionInnerBuy functionInnerBuy;
  /** The app's id at WeChat. */
  public static final String WX_APP_ID = StringDecoder.decode("");
  /**
   * Only one WeChat sign-in is tracked: a second wxLogin before the reply replaces this listener,
   * and the first one never hears back.
   */
  private static WxLoginListener wxLoginListener;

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
    // False before init; otherwise it tests the FLAG_DEBUGGABLE bit of the installed app's info.
    return application != null
        && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /** Whether the app talks to the test backends: as the debug screen chose, else when the build is debuggable. */
  public static boolean isTestMode() {
    return isTestHost();
  }

  public static boolean isTestHost() {
    // isTestMode and isTestHost return the same value: AuthStateStore decides, with isDebug()
    // passed in.
    return AuthStateStore.getInstance().isTestHost(isDebug());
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
    // Returns null only when no activity is alive and init has not run.
    return activity != null ? activity : application;
  }

  public static boolean isValid(Context context) {
    // An Activity counts only while ActivityUtils reports it alive; any other context counts as
    // long as it is non-null, and null is never valid.
    if (context instanceof Activity) {
      return ActivityUtils.isActivityAlive((Activity) context);
    }
    return context != null;
  }

  /** The maker's payment service for pages that sell. */
  public static synchronized FunctionInnerBuy getFunctionInnerBuy() {
    // The method is synchronized, so two threads cannot each create an instance.
    if (functionInnerBuy == null) {
      functionInnerBuy = new FunctionInnerBuy();
    }
    return functionInnerBuy;
  }

  /**
   * Asks WeChat to sign the user in; its answer reaches the app's WeChat callback, which hands it to {@code listener}
   * ({@link #onWxResp}). When WeChat cannot be asked the listener hears a null result.
   */
  public static void wxLogin(Context context, WxLoginListener listener) {
    IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
    // The app is registered on every call. state is a fresh random UUID for each request.
    api.registerApp(WX_APP_ID);
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = UUID.randomUUID().toString();
    // Stored before sendReq, so the listener is already in place whenever WeChat's reply arrives.
    wxLoginListener = listener;
    if (!api.sendReq(req)) {
      // When the request cannot be sent, the listener is cleared first and then told null
      // synchronously, so it cannot also get a reply later through onResp.
      wxLoginListener = null;
      listener.onLogin(null);
    }
  }

  /** WeChat's answer, from the app's WeChat callback, for the sign-in waiting for it. */
  public static void onWxResp(BaseResp resp) {
    // Read and cleared before the call, so a reply reaches a listener at most once, and a reply
    // with no pending sign-in is ignored.
    WxLoginListener listener = wxLoginListener;
    wxLoginListener = null;
    if (listener != null) {
      listener.onResp(resp);
    }
  }

  /** Asks Alipay to sign the user in (its far side is {@link AlipayAuthStandIn}); the listener hears the result. */
  public static void aliLogin(Activity activity, AliLoginListener listener) {
    String userId = AlipayAuthStandIn.authorize(activity);
    // A null user id is the only failure signal, and it always gives this fixed message.
    if (userId == null) {
      listener.onFail("Alipay sign-in could not be asked for");
    } else {
      listener.onSuccess(new AliLoginResult(userId));
    }
  }

  public static String getDeviceId(Context context) {
    // The system's ANDROID_ID setting, read fresh on every call with the given context.
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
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
      // The header's device id comes from RandomUtil.getId, not from getDeviceId.
      header.put("deviceId", RandomUtil.getId(app));
      header.put("model", android.os.Build.MODEL);
      header.put("sdk", android.os.Build.VERSION.SDK_INT);
    } catch (org.json.JSONException e) {
      // Any JSON error gives an empty object, not a partial header, so callers always get
      // parseable JSON text.
      return "{}";
    }
    return header.toString();
  }

  /** The signature a game page sends with a request body: its MD5, hex. */
  public static String signBody(String body) {
    // A null body is signed as the empty string, so null and "" give the same signature.
    return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(body == null ? "" : body);
  }

  /**
   * Account cancellation is the account SDK's page, which is not in this build: the account is cancelled at once
   * and this device forgets it, so the next start asks for a sign-in again.
   */
  public static void cancelAccount(Activity activity) {
    Logger.info("AppContextHolder", "cancelAccount", activity);
    // Only the locally stored sign-in is cleared.
    AuthStateStore.getInstance().clearLogin();
  }

  /** The ad SDK's debug page is not in this build: the request is logged. */
  public static void openDebugPage(Activity activity) {
    Logger.info("AppContextHolder", "openDebugPage", activity);
  }

  /** The ad SDK's scene pages are not in this build: the request is logged. */
  public static void launchSceneSdk(Activity activity, String params) {
    Logger.info("AppContextHolder", "launchSceneSdk", params);
  }
}
