/*
 * A single instance builds the share requests. WeChat chat and Moments share one web-page message
 * path and differ only in the scene. The shareToQQ path builds a plain-text share intent and opens
 * the system chooser from the application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a link with a title and text: to a WeChat chat or to Moments through the WeChat SDK, to QQ
 * through the system share sheet (the QQ SDK is not in the app).
 */
public final class EventSender {
  private static final EventSender INSTANCE = new EventSender();

  public static EventSender getInstance() {
    return INSTANCE;
  }

  private EventSender() {}

  public boolean shareToWx(String title, String content, String url, String extra) {
    // The session scene sends the link to a chat.
    return shareToWeChat(SendMessageToWX.Req.WXSceneSession, title, content, url, extra);
  }

  public boolean shareToWxMoments(String title, String content, String url, String extra) {
    // The timeline scene posts the link to Moments.
    return shareToWeChat(SendMessageToWX.Req.WXSceneTimeline, title, content, url, extra);
  }

  public void shareToQQ(String title, String content, String url, String extra) {
    // The shared text is the content and the URL on separate lines; the title is both the subject
    // and the chooser's heading.
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
    Context context = AppContextHolder.getContext();
    // The application context is not an activity, so the chooser needs FLAG_ACTIVITY_NEW_TASK to
    // start.
    context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** Sends the link as a web page message; false when WeChat did not take it (e.g. not installed). */
  private boolean shareToWeChat(int scene, String title, String content, String url, String extra) {
    // A fresh API object is made for every share.
    IWXAPI api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), AppContextHolder.WX_APP_ID, false);
    WXWebpageObject page = new WXWebpageObject();
    page.webpageUrl = url;
    WXMediaMessage message = new WXMediaMessage(page);
    message.title = title;
    message.description = content;
    // messageExt carries the caller's extra string with the message.
    message.messageExt = extra;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The current time gives each request its own transaction id.
    req.transaction = "webpage" + System.currentTimeMillis();
    req.message = message;
    req.scene = scene;
    boolean sent = api.sendReq(req);
    if (!sent) {
      Logger.warn("EventSender", "WeChat did not take the share");
    }
    return sent;
  }
}
