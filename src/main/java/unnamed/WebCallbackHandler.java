/*
 * Static-only. handleCallback logs the function name together with the data, then posts a
 * JsNotifyEvent built from the name alone on the default EventBus. Subscribers never receive the
 * data.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Takes the calls CPL web pages make into the app: each goes out by name as a JsNotifyEvent for the welfare tab. */
public final class WebCallbackHandler {
  private WebCallbackHandler() {}

  public static void handleCallback(String func, String data) {
    Logger.log(StringDecoder.decode(""), func + " " + data);
    EventBus.getDefault().post(new JsNotifyEvent(func));
  }
}
