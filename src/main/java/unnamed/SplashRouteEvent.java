/*
 * An immutable carrier. The constructor sets the three strings once, and readers take them
 * straight from the public final fields. None of them is checked, so any may be null.
 */
package unnamed;

/** A route for the splash screen to hand on to Home: the tab, and the trigger and source that asked for it. */
public class SplashRouteEvent {
  public final String switchTab;
  public final String trigger;
  public final String from;

  public SplashRouteEvent(String switchTab, String trigger, String from) {
    this.switchTab = switchTab;
    this.trigger = trigger;
    this.from = from;
  }
}
