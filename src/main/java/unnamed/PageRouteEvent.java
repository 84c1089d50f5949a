/*
 * Immutable message whose single final field is set once in the constructor.
 */
package unnamed;

/** Asks Home to open the page named by {@link #extra}. */
public class PageRouteEvent {
  public final String extra;

  public PageRouteEvent(String extra) {
    this.extra = extra;
  }
}
