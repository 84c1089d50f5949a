/*
 * Has one instance with one entry point; each event's name and parameters go to the log under the
 * "EventDispatcher" tag.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Where tracked events end. The analytics service is not part of this build, so each event is written to the log.
 */
public final class EventDispatcher {
  private static final EventDispatcher INSTANCE = new EventDispatcher();

  public static EventDispatcher getInstance() {
    return INSTANCE;
  }

  public void dispatch(String name, JSONObject params) {
    Logger.info("EventDispatcher", name, params);
  }
}
