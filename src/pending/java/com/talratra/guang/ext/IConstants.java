/*
 * Groups the SDK's shared constants into nested interfaces and one enum, each a namespace of int
 * codes or string keys. Fields are implicitly public static final and the nested types implicitly
 * static, so callers read IConstants.Group.NAME without any instance. The int groups reuse small
 * numbers, so the same value means different things in different groups and should be compared
 * only within its own group.
 */
package com.talratra.guang.ext;

import java.io.File;

import unnamed.SdkConstants;

public interface IConstants {

    /**
     * Each channel carries its own number through getValue. That number differs from ordinal(),
     * which gives 0, 1, 2 by declaration order, so code must read getValue.
     */
    enum BaiDuChannel {
        CHANNEL_LOCAL(1080),
        CHANNEL_HOTSPOT(1021),
        CHANNEL_RECOMMEND(1022);

        private final int value;

        BaiDuChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 媒体账户代码
     */
    interface MediationName {
        /**
         * TOPON, CSJ_MEDIATION_NAME and MUSTANG hold the same text as the matching AdPlatformName
         * fields, but they are separate literals, so editing one does not change the other.
         */
        String TOPON  = "TopOn";
        String XMILES  = "Xmiles";
        String CSJ_MEDIATION_NAME  = "CSJMediation";
        String MUSTANG  = "Mustang";
    }

    interface PlatformKey {
        String AD_PLATFORM  = "adPlatform";
        String AD_PLATFORM_ID  = "adPlatformId";
    }

    /**
     * 动作代码
     */
    interface ActionCode {
        int AD_SHOW_FOREGROUND  = 1;
        int AD_SHOW_BACKGROUND  = 2;
        int FOREGROUND_KEEP_ALIVE_LAUNCH  = 3;
        int BACKGROUND_KEEP_ALIVE_LAUNCH  = 4;
    }

    interface LaunchType {
        int ACTIVE    = 1;
    }

    /**
     * 弹窗类型  1：保活引导
     */
    interface DialogType {
        int KEEP_ALIVE    = 1;
    }

    interface TaskType {
        int L_D  = 1;
        int SS  = 2;
        int DURATION  = 3;
        int KEEP_ALIVE  = 4;
    }

    interface UserAction {
        /**
         * Values run from 1 to 10 with 8 unused.
         */
        int SHOW_ALL_AD  = 1;
        int CLOSE_ALL_AD  = 2;
        int DEFAULT  = 3;
        int KEEPALIVE_TRACK  = 4;
        int CHECK_AD_CONFIG  = 5;
        int XIAOMI_INNERS_UPLOAD  = 6;
        int TUIA3_INNER_AD  = 7;
        int USER_INFO_DOWNLOAD  = 9;
        int USE_AD_CONFIG_REQUEST  = 10;
    }

    interface ConfigKey {
        int INNER_SWITCH  = 1;
        int SPLASH_SHOW_TIME  = 2;
        int LANDSCAPE  = 3;
    }

    interface SwitchState {
        int CLOSED  = 0;
        int OPENED  = 1;
    }

    interface PermissionType {
        int FOREGROUND  = 1;
        int NOTIFICATION  = 2;
        int LAUNCH_NATIVE  = 3;
        int LAUNCH  = 4;
    }

    interface RequestState {
        int IDLE  = 1;
        int LOADING  = 2;
        int SUCCESS  = 3;
        int FAILED  = 4;
    }

    // 事件类型：1:开锁；2:解锁；3:广告点击；4:播放完成；5:播放开始；7:播放跳过；6:播放出错
    interface ReportEvent {
        /**
         * VIDEO_SKIP (7) is declared before VIDEO_ERROR (6), so declaration order does not follow
         * the numbers.
         */
        int USER_PRESENT   = 1;
        int UNLOCK = 2;
        int AD_CLICK = 3;
        int VIDEO_STOP = 4;
        int VIDEO_START = 5;
        int VIDEO_SKIP = 7;
        int VIDEO_ERROR = 6;
    }

    interface CountType {
        int AD_SHOW  = 1;
        int AD_CLICK  = 2;
        int AD_PASS  = 3;
        int P_SHOW  = 4;
        /**
         * P_CLICK jumps to 8, leaving 5 to 7 unused in this group.
         */
        int P_CLICK  = 8;
    }
    interface PlatformType {
        int XIAOMI  = 1;
        int BAIDU  = 2;
        int TUIA3  = 3;
    }

    interface PendantKey {
        /**
         * Each key copies its text from SdkConstants.PendantKeys, so the two sets of keys hold the
         * same strings.
         */
        String PENDANT_MARGIN  = SdkConstants.PendantKeys.MARGIN;
        String PENDANT_LEFT  = SdkConstants.PendantKeys.LEFT;
        String PENDANT_TOP  = SdkConstants.PendantKeys.TOP;
        String PENDANT_WIDTH  = SdkConstants.PendantKeys.WIDTH;
        String PENDANT_HEIGHT  = SdkConstants.PendantKeys.HEIGHT;
    }

     /**
      * Values compare by equality only: 9 equals 8 | 1 and 12 equals 8 | 4, so treating this set
      * as bit flags would mix CACHE with REWARD and BANNER and mix FEED with REWARD and SPLASH.
      */
     interface AdType {
        int BANNER  = 1;
        int INTERSTITIAL = 2;
        int SPLASH  = 4;
        int REWARD  = 8;
        int CACHE = 9;
        int FEED = 12;

    }



    /**
     * 网络类型
     */
    interface NetworkType {
        int WIFI  = 1;
        int CELL  = 2;
    }

    interface CacheType {
        int CACHE  = 1;
        int REWARD  = 2;
        int INTERACTION  = 4;
    }

    interface AdPosition {
        /**
         * The numbers are not in order: INTERSTITIAL is 5 and FULL is 2, and the deprecated
         * INSPIRE uses -1, outside the positive range of the rest.
         */
        int PRIMARY  = 1;
        @Deprecated
        int INSPIRE  = -1;
        int INTERSTITIAL = 5;
        int FULL = 2;
    }

    interface AdBehavior {
        int SHOW = 1;
        int CLICK  = 2;
        int SKIP  = 3;
        int CLOSE  = 4;
    }

    interface StatusFlag {
        /**
         * Numbers are not contiguous (SKIPPED 22 and NATIVE_FILL 23 sit beside 3 to 13), so a
         * switch over them must list each value rather than a range.
         */
        int BRAND_PASSED  = 3;
        int LOAD_FAILED  = 5;
        int PRESENT  = 6;
        int PAGE_DISMISSED  = 7;
        int REWARDED  = 8;
        int SKIPPED  = 22;
        int NATIVE_CLOSED  = 9;
        int AD_SHOW  = 10;
        int AD_LICK  = 11;
        int LIFECYCLE_DESTROYED  = 12;
        int LOAD  = 13;
        int NATIVE_FILL  = 23;
    }

    interface AdActionCode {
        int ACT_SHOW  = 1;
        int ACT_CLICK  = 2;
        int ACT_TEMPLATE_CLOSE = 4;
        int ACT_SKIP  = 5;
        int ACT_CLOSE  = 6;
        int REWARD  = 7;
        int ACT_EXPOSED  = 8;
        int ACT_DESTROY  = 12;
        int ACT_LOADED  = 15;
        int ACT_DISMISS = 16;
        int ACT_FAIL = 17;
        int ACT_DL = 20;
        int ACT_VERIFY = 21;
        int ACT_SKIPPED = 22;
        int ACT_ERROR = 23;
        int ACT_DOWNLOAD_SUCCESS = 26;
        int ACT_INSTALL = 25;
        int ACT_CLICK_SKIP = 27;
    }

    interface CallbackType {
        int AD_LOAD_SUCCEED  = 1;
        int AD_LOAD_FAILED  = 2;
        int AD_JUMP  = 4;
    }

    interface AdPlatformName {
        /**
         * Letter case varies (baidu, GDT, KuaiShou), and these strings equal the sourceName
         * literals in the adsource initializers. String.equals is case-sensitive, so any match by
         * name depends on this exact spelling.
         */
        String ALL  = "ALL";
        String EMPTY  = "EMPTY";
        @Deprecated
        String XIAOMI  = "xiaomi";
        String GDT  = "GDT";
        String CSJ  = "CSJ";
        String BAIDU  = "baidu";  // 百度
        String MOBVISTA  = "mobvista";
        String HUDONG  = "HuDong";
        String TUIA2  = "tuia2";
        String TUIA3  = "TuiaFox";
        String JINLIN  = "Jinlin";
        String TONGWAN = "TongWan";
        String COMMONAD  = "commonad";
        String MUSTANG  = "Mustang";
        String HONGYI = "HongYi";
        String KS = "KuaiShou";
        String Vloveplay = "Vloveplay";
        String YIXUAN = "YiXuan";
        String ONEWAY = "oneway";
        String SIGMOB  = "Sigmob";
        String PLB  = "Plb";
        String ADTALK  = "AdTalk";
        String WANGMAI  = "WangMai";
        String TOPON =  "TopOn";
        String CSJMEDIATION  = "CSJMediation";
        String KLEIN  = "Klein";
        String INMOBI  = "inmobi";
        String BINGOMOBI  = "bingomobi";
        String IQIYI  = "IQIYI";
        String QIHOO360  = "Qihoo360";
        String MOBTECH  = "mobtech";
        String UMENG  = "Umeng";
        String OPPO  = "OPPO";
        String VIVO  = "VIVO";
        String QTT  = "QTT";
    }

    interface AdEventStatus {
        int SPLASH = 1;
        int INTERSTITIAL_REWARD_VIDEO = 2;
        @Deprecated
        int BRAND_PASSED = 3;
        int REWARDED  = 4;
        @Deprecated
        int LOAD_FAILED = 5;
        int LOAD_SUCCESS  = 5;
        int AD_CLICK  = 6;
        @Deprecated
        int AD_SHOW  = 7;
        int AD_LOAD_FAILED  = 8;
        int AD_NO_PLATFORM  = 9;
        // 曝光失败
        int EXPOSE_FAILED  = 10;

        int AD_LOAD_NO_AD = 11;

    }

    interface AdFormat {
        /**
         * This group does not line up with AdType: AdType gives BANNER 1 and SPLASH 4, while here
         * BANNER is 4 and SPLASH is 3, so a format code must not be read as an AdType.
         */
        int NATIVE = 1;
        int VIDEO = 2;
        int SPLASH = 3;
        int BANNER = 4;
        int INTERSTITIAL = 5;
        int REWARD = 6;
        int FULL = 7;
    }

    /**
     * 广告状态码
     * */
    interface AdStatus {
        /**
         * Codes start at 2; no status here uses 0 or 1.
         */
        int ADS_LOADING     = 2;
        int ADS_LOAD_FAILED = 3;
        int ADS_CLOSED      = 4;
        int ADS_NO_STRATEGY = 5;
        int ADS_NO_AD       = 6;
        @Deprecated
        int ADS_CACHE_EXIST = 7;
        int ADS_REQUEST_ERR = 8;

        @Deprecated
        int ADS_NO_PLATFORM = 9;
        int ADS_NO_MAC_ADDR = 10;
        int ADS_NO_SHOW     = 11;
        int ADS_ICON        = 12;
        int ADS_NO_SWITCH   = 13;
        int ADS_SHIELD      = 14;

    }

    interface AdRecordType {
        int LOAD = 1;
    }

    interface CacheMode {
        int DEF = 4;
        int INTERACTION  = 12;
    }

    interface NetworkBlock {
        int CLOSED  = 1;
        int MOBILE  = 6;
        int ALL  = 8;
    }

    interface AdEvent {
        int DEF = 1;
        int UNLOCK = 2;
        int CLICK  = 4;
        int PLAY  = 5;
        int LOAD  = 8;
        int DESTROY  = 9;
        int REWARDED  = 12;
    }

    interface InterstitialType {
        /**
         * Here LOADING takes 4, which moves EXCEPTION to 5 and AD_CLICK to 6. FeedType,
         * RewardVideoType and FullVideoType use 4 for EXCEPTION and 5 for AD_CLICK, so a value
         * from one group cannot be read with another group's names.
         */
        int FINISH  = 1;
        int LOADFAIL  = 2;
        int LOADSUCCESS  = 3;
        int LOADING  = 4;
        int EXCEPTION  = 5;
        int AD_CLICK  = 6;
    }

    interface FeedType {
        int FINISH  = 1;
        int LOADFAIL  = 2;
        int LOADSUCCESS  = 3;
        int EXCEPTION  = 4;
        int AD_CLICK  = 5;
        int AD_CLOSE  = 6;

    }

    interface RewardVideoType {
        int FINISH  = 1;
        int LOADFAIL  = 2;
        int LOADSUCCESS  = 3;
        int EXCEPTION  = 4;
        int AD_CLICK  = 5;
        int AD_CLOSE  = 6;
    }

    interface FullVideoType {
        int FINISH  = 1;
        int LOADFAIL  = 2;
        int LOADSUCCESS  = 3;
        int EXCEPTION  = 4;
        int AD_CLICK  = 5;
        int AD_CLOSE  = 6;
    }

    /**
     * Set from File.separator when the interface is initialized, which gives the platform's path
     * separator, "/" on Android.
     */
    String FILE_SEPARATOR = File.separator;
    String SDK_NAME = "xmscenesdk";

    interface VideoState {
        int OPEN = 1;
        int READY = 2;
        int PAUSE = 3;
        int END = 4;
        int RESUME = 5;
        int ERROR = 6;
    }

    interface ShowMode {
        int IMED = 4;
        int LATE = 12;
    }

    interface UserKey {
        String USER_KEY = "USER";
    }

    interface StorageKey {
        /**
         * Every key spells out the xmscenesdk_ prefix in full instead of building on SDK_NAME, so
         * renaming SDK_NAME leaves these keys unchanged.
         */
        String USER = "xmscenesdk_USER";

        String STAT = "xmscenesdk_STAT_UPLOAD";
        String AD_STATIST = "xmscenesdk_AD_STATIST";
        String RECORD_AD_SHOW_COUNT = "xmscenesdk_RECORD_AD_SHOW_COUNT";
        String AD_LOAD = "xmscenesdk_AD_LOAD";
        String AD_HIGH_ECPM = "xmscenesdk_AD_HIGH_ECPM";
        String NET_REQUEST = "xmscenesdk_NET_REQUEST";
        String DEBUGGING = "xmscenesdk_DEBUGGING";
        String INNER_SENSORS_DATA = "xmscenesdk_INNER_SENSORS_DATA";
        String INSIDE_GUIDE = "xmscenesdk_INSIDE_GUIDE";
        String LOCK_SCREEN = "xmscenesdk_LOCK_SCREEN";
        String PLUGIN = "xmscenesdk_PLUGIN";

        String AD_SOURCE = "xmscenesdk_AD_SOURCE";
        String BEHAVIOR = "xmscenesdk_BEHAVIOR";
        String WIND_CONTROL = "xmscenesdk_WIND_CONTROL";
        String PUSH = "xmscenesdk_PUSH";
        String AD_LOADER_INTERCEPT = "xmscenesdk_AD_LOADER_INTERCEPT";
    }

    interface ApiPath {
        /**
         * These paths start with "/" and hold no host; no base address is part of these constants.
         */
        String BASIC = "/api/adPlugin/config/sdk";
        String PENDANT = "/api/common/desktopPendant/switch";

    }


}
