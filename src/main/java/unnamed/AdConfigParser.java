package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigParser {

    public static AdSettings parseSettings(final JSONObject json) {
        if (json == null) {
            return null;
        }
        AdSettings settings = new AdSettings();
        settings.enabled = json.optInt(StringDecoder.decode(""), 0) > 0;
        settings.autoRefresh = json.optInt(StringDecoder.decode(""), 0) > 0;
        settings.showIcon = json.optInt(StringDecoder.decode(""), 0) > 0;
        settings.items = new ArrayList<>();
        JSONArray items = json.optJSONArray(StringDecoder.decode(""));
        if (items != null && items.length() > 0) {
            for (int index = 0; index < items.length(); index++) {
                SettingItem item = parseSettingItem(items.optJSONObject(index));
                if (item != null) {
                    settings.items.add(item);
                }
            }
        }
        return settings;
    }

    public static SettingItem parseSettingItem(final JSONObject json) {
        if (json == null) {
            return null;
        }
        SettingItem item = new SettingItem();
        item.name = json.optString(StringDecoder.decode(""), "");
        item.type = json.optInt(StringDecoder.decode(""), 0);
        item.value = json.optString(StringDecoder.decode(""), "");
        item.url = json.optString(StringDecoder.decode(""), "");
        item.enabled = json.optInt(StringDecoder.decode(""), 0) > 0;
        item.visible = json.optInt(StringDecoder.decode(""), 0) > 0;
        return item;
    }

    public static SettingFlags parseFlags(final JSONObject json) {
        if (json == null) {
            return null;
        }
        SettingFlags flags = new SettingFlags();
        flags.enabled = json.optInt(StringDecoder.decode(""), 0) > 0;
        return flags;
    }

    public static GameBean parseDetail(final JSONObject json) {
        if (json == null) {
            return null;
        }
        GameBean bean = new GameBean();
        bean.label = json.optString(StringDecoder.decode(""), "");
        bean.appType = json.optInt(StringDecoder.decode(""), 0);
        bean.iconUrl = json.optString(StringDecoder.decode(""), "");
        bean.title = json.optString(StringDecoder.decode(""), "");
        bean.description = json.optString(StringDecoder.decode(""), "");
        bean.id = json.optLong(StringDecoder.decode(""), 0);
        bean.showEffect = json.optInt(StringDecoder.decode(""), 0);
        bean.recommendFlag = json.optInt(StringDecoder.decode(""), 0);
        bean.imageUrl = json.optString(StringDecoder.decode(""), "");
        bean.linkUrl = json.optString(StringDecoder.decode(""), "");
        bean.packageName = json.optString(StringDecoder.decode(""), "");
        bean.downloadUrl = json.optString(StringDecoder.decode(""), "");
        bean.position = json.optInt(StringDecoder.decode(""), 0);
        bean.category = json.optString(StringDecoder.decode(""), "");
        bean.subtitle = json.optString(StringDecoder.decode(""), "");
        bean.brief = json.optString(StringDecoder.decode(""), "");
        bean.productName = json.optString(StringDecoder.decode(""), "");
        bean.versionCode = json.optInt(StringDecoder.decode(""), 0);
        bean.versionName = json.optString(StringDecoder.decode(""), "");
        bean.md5 = json.optString(StringDecoder.decode(""), "");
        bean.developer = json.optString(StringDecoder.decode(""), "");
        bean.fileSize = json.optString(StringDecoder.decode(""), "");
        bean.publisher = json.optString(StringDecoder.decode(""), "");
        bean.source = json.optString(StringDecoder.decode(""), "");
        bean.privacyUrl = json.optString(StringDecoder.decode(""), "");
        bean.reportUrl = json.optString(StringDecoder.decode(""), "");
        bean.tag = json.optString(StringDecoder.decode(""), "");
        bean.rank = json.optInt(StringDecoder.decode(""), 0);

        JSONArray adsArray = json.optJSONArray(StringDecoder.decode(""));
        if (adsArray != null && adsArray.length() > 0) {
            bean.adItems = new ArrayList<>();
            for (int index = 0; index < adsArray.length(); index++) {
                AdItem item = parseItem(adsArray.optJSONObject(index));
                if (item != null) {
                    bean.adItems.add(item);
                }
            }
        }
        adsArray = json.optJSONArray(StringDecoder.decode(""));
        if (adsArray != null && adsArray.length() > 0) {
            bean.ids = new ArrayList<>();
            for (int index = 0; index < adsArray.length(); index++) {
                String id = adsArray.optString(index);
                if (!TextUtils.isEmpty(id)) {
                    bean.ids.add(id);
                }
            }
        }
        return bean;
    }

    public static AdGroup parseGroup(final JSONObject json) {
        if (json == null) {
            return null;
        }
        AdGroup group = new AdGroup();
        group.groupType = json.optInt(StringDecoder.decode(""), 0);
        group.position = json.optInt(StringDecoder.decode(""), 0);
        group.layout = json.optInt(StringDecoder.decode(""), 0);
        group.timestamp = json.optLong(StringDecoder.decode(""), 0);
        JSONArray games = json.optJSONArray(StringDecoder.decode(""));
        if (games != null && games.length() > 0) {
            group.items = new ArrayList<>();
            for (int index = 0; index < games.length(); index++) {
                GameBean bean = parseDetail(games.optJSONObject(index));
                if (bean != null) {
                    group.items.add(bean);
                }
            }
        }
        return group;
    }

    public static AdDetailList parseDetailList(JSONObject json) {
        if (json == null) {
            return null;
        }

        AdDetailList detailList = new AdDetailList();
        List<GameBean> details = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // 类型为 1 时仅添加已安装的应用
                if (object.optInt(StringDecoder.decode(""), 0) == 1) {
                    String packName = object.optString(StringDecoder.decode(""), "");
                    if (PackageUtils.isInstalled(AppContextHolder.getContext(), packName)) {
                        details.add(parseDetail(object));
                    }
                } else {
                    details.add(parseDetail(object));
                }
                if (details.size() >= 4) {
                    break;
                }
            }
        }
        detailList.details = details;
        return detailList;
    }

    public static AdGroupWithItems parseGroupWithItems(final JSONObject json) {
        if (json == null) {
            return null;
        }
        AdGroupWithItems group = new AdGroupWithItems();
        group.enabled = json.optInt(StringDecoder.decode(""), 0) > 0;
        group.showTitle = json.optInt(StringDecoder.decode(""), 0) > 0;
        group.showIcon = json.optInt(StringDecoder.decode(""), 0) > 0;
        group.title = json.optString(StringDecoder.decode(""), "");
        JSONArray games = json.optJSONArray(StringDecoder.decode(""));
        if (games != null && games.length() > 0) {
            group.items = new ArrayList<>();
            for (int index = 0; index < games.length(); index++) {
                AdItem item = parseItem(games.optJSONObject(index));
                if (item != null) {
                    group.items.add(item);
                }
            }
        }
        return group;
    }

    public static AdItem parseItem(final JSONObject json) {
        if (json == null) {
            return null;
        }
        AdItem item = new AdItem();
        item.type = json.optInt(StringDecoder.decode(""), 0);
        item.subType = json.optInt(StringDecoder.decode(""), 0);
        item.id = json.optLong(StringDecoder.decode(""), 0);
        item.name = json.optString(StringDecoder.decode(""), "");
        item.width = json.optInt(StringDecoder.decode(""), 0);
        item.imageUrl = json.optString(StringDecoder.decode(""), "");
        item.height = json.optInt(StringDecoder.decode(""), 0);
        item.linkUrl = json.optString(StringDecoder.decode(""), "");
        item.duration = json.optInt(StringDecoder.decode(""), 0);
        item.text = json.optString(StringDecoder.decode(""), "");
        return item;
    }

    public static AdInfo parseInfo(final JSONObject json) {
        if (json == null) {
            return null;
        }
        AdInfo info = new AdInfo();
        info.appName = json.optString(StringDecoder.decode(""), "");
        info.developer = json.optString(StringDecoder.decode(""), "");
        info.size = json.optLong(StringDecoder.decode(""), 0);
        info.versionName = json.optString(StringDecoder.decode(""), "");
        info.permissionUrl = json.optString(StringDecoder.decode(""), "");
        info.privacyUrl = json.optString(StringDecoder.decode(""), "");
        info.iconUrl = json.optString(StringDecoder.decode(""), "");
        info.updateTime = json.optLong(StringDecoder.decode(""), 0);
        info.md5 = json.optString(StringDecoder.decode(""), "");
        info.packageName = json.optString(StringDecoder.decode(""), "");
        info.showDetail = json.optInt(StringDecoder.decode(""), 0) > 0;
        info.showRating = json.optInt(StringDecoder.decode(""), 0) > 0;
        info.title = json.optString(StringDecoder.decode(""), "");
        info.subtitle = json.optString(StringDecoder.decode(""), "");
        info.descriptionUrl = json.optString(StringDecoder.decode(""), "");
        info.coverUrl = json.optString(StringDecoder.decode(""), "");
        info.category = json.optString(StringDecoder.decode(""), "");
        info.rating = json.optInt(StringDecoder.decode(""), 0);
        info.downloadUrl = json.optString(StringDecoder.decode(""), "");
        info.backupUrl = json.optString(StringDecoder.decode(""), "");
        info.imageUrl = json.optString(StringDecoder.decode(""), "");
        info.tag = json.optString(StringDecoder.decode(""), "");
        if (json.isNull(StringDecoder.decode(""))) {
            info.extraInfo = "";
        } else {
            info.extraInfo = json.optString(StringDecoder.decode(""), "");
        }
        info.bannerUrl = json.optString(StringDecoder.decode(""), "");
        info.logoUrl = json.optString(StringDecoder.decode(""), "");
        info.extraJson = json.optJSONObject(StringDecoder.decode(""));
        info.isFree = json.optBoolean(StringDecoder.decode(""), false);
        info.score = json.optDouble(StringDecoder.decode(""), 0);
        info.isAd = json.optBoolean(StringDecoder.decode(""), false);
        info.showAppInfo = json.optBoolean(StringDecoder.decode(""), true);

        JSONObject jsonObject = json.optJSONObject(StringDecoder.decode(""));
        AdExtra adExtra = new AdExtra();
        if (jsonObject != null) {
            adExtra.setEnabled(jsonObject.optBoolean(StringDecoder.decode(""), false));
            adExtra.setDuration(jsonObject.optLong(StringDecoder.decode(""), 0));
        }
        info.extra = adExtra;
        return info;
    }
    public static LoginConfig parseLoginConfig(final JSONObject json) {
        if (json == null) {
            return null;
        }
        LoginConfig config = new LoginConfig();
        config.userId = json.optString(StringDecoder.decode(""), "");
        config.rid = json.optInt(StringDecoder.decode(""), 0);
        JSONObject extraJson = json.optJSONObject(StringDecoder.decode(""));
        if (extraJson != null) {
            config.extraJson = extraJson;
        }
        config.balance = json.optDouble(StringDecoder.decode(""), 0);
        config.headPortrait = json.optString(StringDecoder.decode(""), "");
        config.nickname = json.optString(StringDecoder.decode(""), "");
        config.weixinOpenId = json.optString(StringDecoder.decode(""), "");
        config.weixinUnionId = json.optString(StringDecoder.decode(""), "");
        config.aliUserId = json.optString(StringDecoder.decode(""), "");
        config.aliNickname = json.optString(StringDecoder.decode(""), "");
        config.aliHeadPortrait = json.optString(StringDecoder.decode(""), "");
        config.auditSwitch = json.optBoolean(StringDecoder.decode(""), false);
        config.appStoreAuditSwitch = json.optBoolean(StringDecoder.decode(""), false);
        JSONObject vipJson = json.optJSONObject(StringDecoder.decode(""));
        if (vipJson != null) {
            config.vipInfo = new AdExtra(vipJson.optBoolean(StringDecoder.decode(""), false),
                    vipJson.optLong(StringDecoder.decode(""), 0));
        }
        return config;
    }
}
