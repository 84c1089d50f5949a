/*
 * Immutable event. Each constructor fills its own pair of fields and leaves the other pair empty,
 * with null for strings and false for isSelected. A widget event therefore also reads as an
 * unselected tab, so test trigger or tabTag for null before reading either pair.
 */
package unnamed;

/**
 * Home's tab news in two shapes: a welfare widget's {@link #trigger} and {@link #from}, posted to Home when it opens
 * the welfare tab, and Home's own {@link #isSelected} / {@link #tabTag}, posted to the tabs when the selected tab
 * changes. A widget event has a trigger; a tab event has a tag.
 */
public class HomeTabEvent {
  public final String trigger;
  public final String from;
  public final boolean isSelected;
  public final String tabTag;

  public HomeTabEvent(String trigger, String from) {
    this.trigger = trigger;
    this.from = from;
    this.isSelected = false;
    this.tabTag = null;
  }

  public HomeTabEvent(boolean isSelected, String tabTag) {
    this.trigger = null;
    this.from = null;
    this.isSelected = isSelected;
    this.tabTag = tabTag;
  }
}
