/*
 * Static helpers that log each step and ask a bidding AdLoader to report its prices against a
 * reference loader, once before showing and once for the ad actually shown. Neither method keeps
 * state, and each returns early when its first loader is null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRecallController {

    private static final String LOG_TAG = "ygsdk_AD_LOAD";

    private static final String RECALL_LOG_PREFIX = "[竞价组]一二价回传控制：";

    /**
     * 回传一二阶
     */
    public static void reportBiddingBeforeShow(AdLoader gdtRewardVideoAd, AdLoader bestGdtRewardVideoAd) {
        Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "展示前回传一二阶");
        if (gdtRewardVideoAd == null) {
            return;
        }
        // With no separate best loader, the loader reports against itself, so this path never
        // passes null to reportBiddingPrices.
        if (bestGdtRewardVideoAd == null) {
            bestGdtRewardVideoAd = gdtRewardVideoAd;
        }
        if (gdtRewardVideoAd.isBidding()) {
            gdtRewardVideoAd.reportBiddingPrices(bestGdtRewardVideoAd);
            Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "展示前回传一二阶结束");
        } else {
            Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "非Bidding类型，不需要回传一二阶");
        }
    }

    /**
     * 回传展示广告的一二阶
     */
    public static void reportShownAdBidding(AdLoader successAdLoader, AdLoader winner, AdLoader inshowAdLoader) {
        Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "展示广告前回传一二阶");
        if (successAdLoader == null) {
            Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "展示广告为空[successAdLoader == null]，不需要回传");
            return;
        }
        // A non-null inshowAdLoader replaces winner as the reference; if both are null, winner is
        // passed on as null.
        if (inshowAdLoader != null) {
            winner = inshowAdLoader;
        }
        // Only bidding loaders report; any other loader just gets a log line with its source type,
        // position id and eCPM.
        if (successAdLoader.isBidding()) {
            successAdLoader.reportShownBiddingPrices(winner);
            Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "展示的广告[" + successAdLoader.getAdSource().getSourceType() + ", " +
                    successAdLoader.getPositionId() + ", " + successAdLoader.getEcpm() + "]回传一二阶结束");
        } else {
            Logger.log(LOG_TAG, RECALL_LOG_PREFIX + "展示的广告[" + successAdLoader.getAdSource().getSourceType() + ", " + successAdLoader.getPositionId()
                    + ", " + successAdLoader.getEcpm() + "]非Bidding类型，不需要回传一二阶");
        }
    }
}
