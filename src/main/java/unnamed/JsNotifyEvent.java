/*
 * Holds one immutable eventName string, set once in the constructor.
 */
package unnamed;

/** A web page's call into the app, by name ({@link #eventName}), for the welfare tab to act on. */
public class JsNotifyEvent {
  public final String eventName;

  public JsNotifyEvent(String eventName) {
    this.eventName = eventName;
  }
}
