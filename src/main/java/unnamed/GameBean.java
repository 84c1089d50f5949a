/*
 * A plain holder of public fields for one game; strings default to "", numbers to 0, and the lists
 * start null.
 */
package unnamed;

import java.util.List;

/** A game of the home lists as the backend describes it (filled by AdConfigParser.parseDetail). */
public class GameBean {
    public String label = "";
    public int appType;
    public String iconUrl = "";
    public String title = "";
    public String description = "";
    public long id;
    public int showEffect;
    public int recommendFlag;
    public String imageUrl = "";
    public String linkUrl = "";
    public String packageName = "";
    public String downloadUrl = "";
    public int position;
    public String category = "";
    public String subtitle = "";
    public String brief = "";
    public String productName = "";
    public int versionCode;
    public String versionName = "";
    public String md5 = "";
    public String developer = "";
    public String fileSize = "";
    public String publisher = "";
    public String source = "";
    public String privacyUrl = "";
    public String reportUrl = "";
    public String tag = "";
    public int rank;
    /**
     * Null until a parser sets it.
     */
    public List<AdItem> adItems;
    public List<String> ids;

    /** The game's id as the launcher takes it. */
    public String getGameId() {
        // The numeric id as decimal text; for example, 1024 gives "1024".
        return String.valueOf(id);
    }

    /**
     * Returns productName, not title.
     */
    public String getGameName() {
        return productName;
    }
}
