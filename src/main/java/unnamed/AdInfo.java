package unnamed;

import org.json.JSONObject;

/** An app's detail page data (filled by AdConfigParser.parseInfo). */
public class AdInfo {
    public String appName = "";
    public String developer = "";
    public long size;
    public String versionName = "";
    public String permissionUrl = "";
    public String privacyUrl = "";
    public String iconUrl = "";
    public long updateTime;
    public String md5 = "";
    public String packageName = "";
    public boolean showDetail;
    public boolean showRating;
    public String title = "";
    public String subtitle = "";
    public String descriptionUrl = "";
    public String coverUrl = "";
    public String category = "";
    public int rating;
    public String downloadUrl = "";
    public String backupUrl = "";
    public String imageUrl = "";
    public String tag = "";
    public String extraInfo = "";
    public String bannerUrl = "";
    public String logoUrl = "";
    public JSONObject extraJson;
    public boolean isFree;
    public double score;
    public boolean isAd;
    public boolean showAppInfo;
    public AdExtra extra;
}
