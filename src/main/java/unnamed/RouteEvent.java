/*
 * Immutable message whose single final tab name is set once in the constructor.
 */
package unnamed;

/** Asks Home to show the tab named by {@link #tab}. */
public class RouteEvent {
  public final String tab;

  public RouteEvent(String tab) {
    this.tab = tab;
  }
}
