package unnamed;

/** One item of a settings or reward list (filled by AdConfigParser.parseItem). */
public class AdItem {
    public int type;
    public int subType;
    public long id;
    public String name = "";
    public int width;
    public String imageUrl = "";
    public int height;
    public String linkUrl = "";
    public int duration;
    public String text = "";
    /** Reward dialog: the item's amount, shown after its name. */
    public String value = "";
}
