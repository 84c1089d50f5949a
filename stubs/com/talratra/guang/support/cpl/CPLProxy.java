// Stand-in for the maker's CPL web-task SDK (not to be had): it keeps what the host registers with it and opens web
// pages in the web activity the host names, or in a browser when the host named none.
package com.talratra.guang.support.cpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.AlipayAuthProvider;
import unnamed.WxAuthProvider;

public final class CPLProxy {
  /** The extra that carries a page's address to the web activity. */
  public static final String EXTRA_URL = "cpl_url";

  /** What the SDK asks of its host. */
  public interface Callback {
    void handleWebCall(String url, String title, String func, String data);

    Class<?> getWebViewActivityClass();

    void onTrackEvent(JSONObject obj);
  }

  private static Callback callback;
  private static WxAuthProvider wxAuthProvider;
  private static AlipayAuthProvider alipayAuthProvider;
  private static final Map<String, Object> customInterfaces = new HashMap<>();
  private static boolean trackAppInstallWithHost;
  private static Context appContext;
  private static String userId = "";

  private CPLProxy() {}

  /** Starts the SDK for the signed-in user. */
  public static void init(Context context, String user) {
    appContext = context.getApplicationContext();
    userId = user == null ? "" : user;
  }

  public static void registerCallback(Callback cb) {
    callback = cb;
  }

  public static void registerWxAuth(WxAuthProvider provider) {
    wxAuthProvider = provider;
  }

  public static void registerAlipayAuth(AlipayAuthProvider provider) {
    alipayAuthProvider = provider;
  }

  public static void registerCustomInterface(String name, Object jsInterface) {
    customInterfaces.put(name, jsInterface);
  }

  public static void isTrackAppInstallWithHost(boolean track) {
    trackAppInstallWithHost = track;
  }

  /** Opens {@code url}; the title and flags shape the SDK's own page, which the stand-in does not draw. */
  public static void launchUrl(Context context, String title, String url, boolean fullScreen, Object extra,
      boolean hideTitle, boolean landscape, int requestCode) {
    Class<?> page = callback != null ? callback.getWebViewActivityClass() : null;
    Intent intent = page != null
        ? new Intent(context, page).putExtra(EXTRA_URL, url)
        : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
