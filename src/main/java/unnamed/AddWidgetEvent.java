/*
 * An immutable event: both fields are final, and the constructor sets them without checking tab.
 */
package unnamed;

/** A home-screen widget was pinned (or not); {@link #tab} is the tab it belongs to. */
public class AddWidgetEvent {
  public final boolean success;
  public final String tab;

  public AddWidgetEvent(boolean success, String tab) {
    this.success = success;
    this.tab = tab;
  }
}
