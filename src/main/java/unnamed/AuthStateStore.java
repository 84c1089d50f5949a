package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.daltatix.yhyyb.bean.GameWidgetBean;
import com.daltatix.yhyyb.bean.WelfareCenterNotificationBean;
import com.daltatix.yhyyb.bean.WelfareCenterWidgetBean;
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthStateStore {
    private static final String mmkvName = StringDecoder.decode("");
    private static final String startCountKey = StringDecoder.decode("");
    private static final String sessionCountKey = StringDecoder.decode("");
    private static final String firstOpenDateKey = StringDecoder.decode("");
    private static final String lastSignDateKey = StringDecoder.decode("");
    private static final String wxLoginKey = StringDecoder.decode("");
    private static final String aliLoginKey = StringDecoder.decode("");
    private static final String adShownKey = StringDecoder.decode("");
    private static final String onboardingKey = StringDecoder.decode("");
    private static final String privacyKey = StringDecoder.decode("");
    private static final String notifyDisabledKey = StringDecoder.decode("");
    private static final String channelCheckKey = StringDecoder.decode("");
    private static final String extraJsonKey = StringDecoder.decode("");
    private static final String userIdKey = StringDecoder.decode("");
    private static final String userCacheKey = StringDecoder.decode("");
    private static final String unusedKey = StringDecoder.decode("");
    private static final String splashEnabledKey = StringDecoder.decode("");
    private static final String vipLimitKey = StringDecoder.decode("");
    private static final String guideResetKey = StringDecoder.decode("");
    private static final String balanceKey = StringDecoder.decode("");
    private static final String gameWidgetsKey = StringDecoder.decode("");
    private static final String widgetKey = StringDecoder.decode("");
    private static final String notificationKey = StringDecoder.decode("");
    private static final String historyKey = StringDecoder.decode("");
    private static final String retryCountKey = StringDecoder.decode("");
    private static final String completedKey = StringDecoder.decode("");
    private static final String rewardKey = StringDecoder.decode("");
    private static final String splashShownKey = StringDecoder.decode("");
    private static final String testHostKey = StringDecoder.decode("");

    private LoginConfig userConfig;
    private int sessionCount = -1;
    private boolean dirty = false;

    public static AuthStateStore getInstance() {
        return InstanceHolder.get();
    }

    public boolean hasCachedUser() {
        UserAccount cache = getUserCache();
        return cache != null && (cache.isAuditSwitchValue() || cache.isAppStoreAuditSwitchValue());
    }

    public boolean shouldShowAds() {
        return isFirstLaunch() ? dirty : true;
    }

    public boolean isFirstLaunch() {
        int count = getSessionCount();
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + count);
        return getSessionCount() < 1;
    }


    public boolean isSplashEnabled() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(splashEnabledKey, true);
    }

    public boolean isAdShown() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(adShownKey, false);
    }

    public boolean getBoolFlag(boolean defVal) {
        return MmkvStore.getMmkv(mmkvName).decodeBool(StringDecoder.decode(""), defVal);
    }

    public boolean isSignedInToday() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        String stored = MmkvStore.getMmkv(mmkvName).decodeString(lastSignDateKey);
        return stored != null && stored.equals(today);
    }

    public boolean isGuideShown() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(onboardingKey, false);
    }

    public boolean isOddSession() {
        if (userConfig != null && userConfig.rid % 2 == 1) {
            return true;
        } else {
            return false;
        }
    }

    public void saveSignDate() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
        MMKV kv = MmkvStore.getMmkv(mmkvName);
        String stored = kv.decodeString(lastSignDateKey);
        if (stored != null && stored.equals(today)) {
            return;
        }
        MmkvStore.getMmkv(mmkvName).encode(lastSignDateKey, today);
    }

    public void resetGuideFlag() {
        MmkvStore.getMmkv(mmkvName).encode(guideResetKey, false);
    }

    public void setRewardDone() {
        MmkvStore.getMmkv(mmkvName).encode(rewardKey, true);
    }

    public void setSplashShown() {
        MmkvStore.getMmkv(mmkvName).encode(splashShownKey, true);
    }

    public void incrementRetryCount() {
        MMKV kv = MmkvStore.getMmkv(mmkvName);
        int current = kv.decodeInt(retryCountKey, 0);
        MmkvStore.getMmkv(mmkvName).encode(retryCountKey, current + 1);
    }

    public void setCompleted() {
        MmkvStore.getMmkv(mmkvName).encode(completedKey, true);
    }

    private AuthStateStore() {
    }

    public boolean isPopupAllowed() {
        return !MmkvStore.getMmkv(mmkvName).decodeBool(notifyDisabledKey, false);
    }

    public boolean isGuideAllowed() {
        return !MmkvStore.getMmkv(mmkvName).decodeBool(privacyKey, false);
    }

    public boolean isChannelCheckRequired() {
        return AppContextHolder.getChannel().equals(StringDecoder.decode("")) ? !MmkvStore.getMmkv(mmkvName).decodeBool(channelCheckKey, false) : false;
    }

    public void recordFirstOpen() {
        MMKV kv = MmkvStore.getMmkv(mmkvName);
        int current = kv.decodeInt(startCountKey, 0);
        String firstOpen = "";
        if (current == 0) {
            firstOpen = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            MmkvStore.getMmkv(mmkvName).encode(firstOpenDateKey, firstOpen);
        }
        current++;
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + current);
        MmkvStore.getMmkv(mmkvName).encode(startCountKey, current);
    }

    public void loadSessionCount() {
        sessionCount = MmkvStore.getMmkv(mmkvName).getInt(sessionCountKey, 0);
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + sessionCount);
    }

    public void saveExtraJson(JSONObject extraJson) {
        String jsonStr = StringDecoder.decode("");
        if (extraJson != null) {
            try {
                jsonStr = extraJson.toString();
                jsonStr = jsonStr == null ? StringDecoder.decode("") : jsonStr;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MmkvStore.getMmkv(mmkvName).encode(extraJsonKey, jsonStr);
    }

    public void saveAliLogin(AliLoginResult result) {
        if (result == null) {
            return;
        }

        String json = GsonUtils.toJson(result);
        MmkvStore.getMmkv(mmkvName).encode(aliLoginKey, json);
        LoginManager.getInstance().onSignedIn();
    }

    public void saveConfig(LoginConfig config) {
        if (config == null) {
            return;
        }
        this.userConfig = config;
        saveUserInfo(config);
        saveExtraJson(config.extraJson);
        saveUserId(config.userId);
        saveBalance(config.balance);
    }

    public void saveUserId(String userId) {
        MmkvStore.getMmkv(mmkvName).encode(userIdKey, userId);
    }

    public void setTodayLimit(boolean isLimit) {
        if (isTodayLimited()) {
            return;
        }
        MmkvStore.getMmkv(mmkvName).encode(vipLimitKey, isLimit);
    }

    public void saveUserInfo(LoginConfig login) {
        Iterator<String> iterator = login.extraJson.keys();
        Map<String, String> extraJson = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            extraJson.put(key, login.extraJson.optString(key, ""));
        }

        UserAccount account = new UserAccount(
                login.userId,
                extraJson,
                login.balance,
                login.headPortrait,
                login.nickname,
                login.weixinOpenId,
                login.weixinUnionId,
                login.aliUserId,
                login.aliNickname,
                login.aliHeadPortrait,
                login.vipInfo.isVip(),
                login.vipInfo.getLeftTime(),
                System.currentTimeMillis(),
                login.auditSwitch,
                login.appStoreAuditSwitch
        );

        String json = KotlinxSerializationUtils.INSTANCE.getJson().encodeToString(UserAccount.Companion.serializer(), account);
        MmkvStore.getMmkv(mmkvName).encode(userCacheKey, json);
    }

    public void incrementLaunchCount() {
        MMKV kv = MmkvStore.getMmkv(mmkvName);
        int current = kv.decodeInt(sessionCountKey, 0);
        current++;
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + current);
        MmkvStore.getMmkv(mmkvName).encode(sessionCountKey, current);
    }

    public void saveWxLogin(WxLoginResult result) {
        if (result == null) {
            return;
        }

        String json = GsonUtils.toJson(result);
        MmkvStore.getMmkv(mmkvName).encode(wxLoginKey, json);
        LoginManager.getInstance().onSignedIn();
    }

    /** Forgets the signed-in account: its WeChat and Alipay sign-ins, user id and cached profile. */
    public void clearLogin() {
        userConfig = null;
        MMKV kv = MmkvStore.getMmkv(mmkvName);
        kv.removeValueForKey(wxLoginKey);
        kv.removeValueForKey(aliLoginKey);
        kv.removeValueForKey(userIdKey);
        kv.removeValueForKey(userCacheKey);
    }

    public void clearHistory() {
        try {
            MmkvStore.getMmkv(mmkvName).removeValueForKey(historyKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotifyDisabled() {
        MmkvStore.getMmkv(mmkvName).encode(notifyDisabledKey, true);
    }

    public void removeHistory(String target) {
        try {
            List<String> history = getHistory();
            int index = history.indexOf(target);
            if (index < 0) {
                return;
            }
            history.remove(index);
            String json = GsonUtils.toJson(history);
            MmkvStore.getMmkv(mmkvName).encode(historyKey, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPrivacyAgreed() {
        MmkvStore.getMmkv(mmkvName).encode(privacyKey, true);
    }

    public JSONObject getExtraJson() {
        String extraStr = MmkvStore.getMmkv(mmkvName).decodeString(extraJsonKey, StringDecoder.decode(""));
        try {
            return new JSONObject(extraStr);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new JSONObject();
        }
    }

    public void markDirty(boolean flag) {
        if (!flag) return;
        dirty = true;
    }

    public boolean hasRetried() {
        return MmkvStore.getMmkv(mmkvName).decodeInt(retryCountKey, 0) != 0;
    }

    public AliLoginResult getAliLogin() {
        String cached = MmkvStore.getMmkv(mmkvName).decodeString(aliLoginKey, null);
        if (cached == null) {
            return null;
        } else {
            try {
                return GsonUtils.fromJson(cached, AliLoginResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public void setBoolFlag(boolean val) {
        MmkvStore.getMmkv(mmkvName).encode(StringDecoder.decode(""), val);
    }

    public String getFirstOpenDate() {
        return MmkvStore.getMmkv(mmkvName).decodeString(firstOpenDateKey, "");
    }

    public void setSplashEnabled(boolean isEnabled) {
        MmkvStore.getMmkv(mmkvName).encode(splashEnabledKey, isEnabled);
    }

    public List<String> getHistory() {
        try {
            String json = MmkvStore.getMmkv(mmkvName).decodeString(historyKey, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            } else {
                return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void setSplashDone() {
        MmkvStore.getMmkv(mmkvName).encode(channelCheckKey, true);
    }

    public void setAdShown() {
        MmkvStore.getMmkv(mmkvName).encode(adShownKey, true);
    }

    public int getStartCount() {
        return MmkvStore.getMmkv(mmkvName).decodeInt(startCountKey, 0);
    }

    public void setOnboardingDone() {
        MmkvStore.getMmkv(mmkvName).encode(onboardingKey, true);
    }

    public List<GameWidgetBean> getGameWidgets() {
        try {
            String json = MmkvStore.getMmkv(mmkvName).decodeString(gameWidgetsKey, "");
            if (StringUtils.isEmpty(json)) {
                return new ArrayList<>();
            } else {
                return GsonUtils.fromJson(json, GsonUtils.getListType(GameWidgetBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public boolean isSwitchEnabled() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(guideResetKey, true);
    }

    @Nullable
    public WelfareCenterNotificationBean getNotificationBean() {
        try {
            String cached = MmkvStore.getMmkv(mmkvName).decodeString(notificationKey, "");
            if (StringUtils.isEmpty(cached)) {
                return null;
            } else {
                return GsonUtils.fromJson(cached, WelfareCenterNotificationBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveGameWidgets(List<GameWidgetBean> games) {
        try {
            String json = GsonUtils.toJson(games);
            MmkvStore.getMmkv(mmkvName).encode(gameWidgetsKey, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public WelfareCenterWidgetBean getWidgetBean() {
        try {
            String json = MmkvStore.getMmkv(mmkvName).decodeString(widgetKey, "");
            if (StringUtils.isEmpty(json)) {
                return null;
            } else {
                return GsonUtils.fromJson(json, WelfareCenterWidgetBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveNotificationBean(WelfareCenterNotificationBean bean) {
        try {
            String json = GsonUtils.toJson(bean);
            MmkvStore.getMmkv(mmkvName).encode(notificationKey, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSessionCount() {
        if (sessionCount != -1) {
            return sessionCount;
        }
        sessionCount = MmkvStore.getMmkv(mmkvName).decodeInt(sessionCountKey, 0);
        return sessionCount;
    }

    public void saveWidgetBean(WelfareCenterWidgetBean bean) {
        try {
            String json = GsonUtils.toJson(bean);
            MmkvStore.getMmkv(mmkvName).encode(widgetKey, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoginConfig getConfig() {
        return userConfig;
    }

    public void updateChannel(@NonNull LoginConfig config) {
        String channel = StringUtils.null2Length0(config.aliUserId);
        if (userConfig != null) {
            userConfig.aliUserId = channel;
        } else {
            userConfig = config;
        }
        UserAccount account = getUserCache();
        if (account != null) {
            account.setAliUserId(channel);
            saveUserCache(account);
        }
    }

    public String getUserId() {
        return MmkvStore.getMmkv(mmkvName).decodeString(userIdKey, "");
    }

    public void updateVipInfo(boolean isVip, long leftTime) {
        if (userConfig != null) {
            userConfig.vipInfo = new AdExtra(isVip, leftTime);
        }
        UserAccount account = getUserCache();
        if (account != null) {
            account.setVip(isVip);
            account.setLeftTime(leftTime);
            account.setLastUpdateVipTime(System.currentTimeMillis());
            saveUserCache(account);
        }
    }

    public boolean isTodayLimited() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(vipLimitKey, false);
    }

    public void updateUserProfile(@NonNull LoginConfig config) {
        String nickname = StringUtils.null2Length0(config.nickname);
        String head = StringUtils.null2Length0(config.headPortrait);
        String weixinOpenId = StringUtils.null2Length0(config.weixinOpenId);
        String weixinUnionId = StringUtils.null2Length0(config.weixinUnionId);

        if (userConfig != null) {
            userConfig.nickname = nickname;
            userConfig.headPortrait = head;
            userConfig.weixinOpenId = weixinOpenId;
            userConfig.weixinUnionId = weixinUnionId;
        } else {
            userConfig = config;
        }

        UserAccount account = getUserCache();
        if (account != null) {
            account.setNickname(config.nickname);
            account.setHeadPortrait(config.headPortrait);
            account.setWeixinOpenId(config.weixinOpenId);
            account.setWeixinUnionId(config.weixinUnionId);
            saveUserCache(account);
        }
    }

    @Nullable
    public UserAccount getUserCache() {
        try {
            String json = MmkvStore.getMmkv(mmkvName).decodeString(userCacheKey, StringDecoder.decode(""));
            if (StringUtils.isEmpty(json)) {
                return null;
            } else {
                return KotlinxSerializationUtils.INSTANCE.getJson().decodeFromString(UserAccount.Companion.serializer(), json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveUserCache(@NonNull UserAccount account) {
        String json = KotlinxSerializationUtils.INSTANCE.getJson().encodeToString(UserAccount.Companion.serializer(), account);
        MmkvStore.getMmkv(mmkvName).encode(userCacheKey, json);
        UserStateManager.getInstance().notifyUserChanged();
    }

    public String getUserRid() {
        return userConfig != null ? userConfig.rid + "" : "";
    }

    public void saveBalance(double balance) {
        MmkvStore.getMmkv(mmkvName).encode(balanceKey, balance);
    }

    public double getBalance() {
        return MmkvStore.getMmkv(mmkvName).decodeDouble(balanceKey, 0.0D);
    }

    public WxLoginResult getWxLogin() {
        String cached = MmkvStore.getMmkv(mmkvName).decodeString(wxLoginKey, null);
        if (cached == null) {
            return null;
        } else {
            try {
                return GsonUtils.fromJson(cached, WxLoginResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public boolean isRewardDone() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(rewardKey, false);
    }

    /** The backend host the debug screen chose: test or official; {@code defVal} until it chose. */
    public boolean isTestHost(boolean defVal) {
        return MmkvStore.getMmkv(mmkvName).decodeBool(testHostKey, defVal);
    }

    public void setTestHost(boolean isTest) {
        MmkvStore.getMmkv(mmkvName).encode(testHostKey, isTest);
    }

    public boolean isSplashShown() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(splashShownKey, false);
    }

    public boolean isCompleted() {
        return MmkvStore.getMmkv(mmkvName).decodeBool(completedKey, false);
    }

    public void addHistory(String target) {
        try {
            List<String> history = getHistory();
            int index = history.indexOf(target);
            if (index >= 0) {
                history.remove(index);
                history.add(0, target);
            } else {
                if (history.size() >= 10) {
                    history.remove(9);
                }
                history.add(0, target);
            }
            String json = GsonUtils.toJson(history);
            MmkvStore.getMmkv(mmkvName).encode(historyKey, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isVip() {
        if (userConfig == null) {
            UserAccount account = getUserCache();
            return account != null && account.isAppStoreAuditSwitchValue();
        } else {
            return userConfig.appStoreAuditSwitch;
        }
    }

    private static final class InstanceHolder {
        private static final AuthStateStore instance = new AuthStateStore();

        private InstanceHolder() {
        }

        public static AuthStateStore get() {
            return instance;
        }
    }
}
