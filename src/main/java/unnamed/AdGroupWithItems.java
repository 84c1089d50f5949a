package unnamed;

import java.util.List;

/** A titled group of reward items (filled by AdConfigParser.parseGroupWithItems). */
public class AdGroupWithItems {
    public boolean enabled;
    public boolean showTitle;
    public boolean showIcon;
    public String title = "";
    public List<AdItem> items;
}
