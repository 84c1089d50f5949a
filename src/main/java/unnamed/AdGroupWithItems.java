package unnamed;

import java.util.List;

/** A titled group of reward items (filled by AdConfigParser.parseGroupWithItems). */
public class AdGroupWithItems {
    public boolean enabled;
    public boolean showTitle;
    public boolean showIcon;
    public String title = "";
    public List<AdItem> items;
    /** Reward dialog: whether taking the reward needs a WeChat sign-in, and the amount it shows. */
    public boolean needWxLogin;
    public String amount = "";
}
