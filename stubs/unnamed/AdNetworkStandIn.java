// Stand-in for the maker's ad SDK core and the ad networks behind the registered sources (Baidu, Kuaishou, GDT, CSJ,
// Sigmob, iQiyi; none is served): one ad service that answers every request through the app's own listeners, on the
// main thread as the networks do. The first registered source answers; with no source registered a request fails.
// By default no network holds an ad, so every request ends in no fill: a test stocks one ad for a position with
// fill(..). A banner or feed ad is a plain view drawn into its container; a video, interstitial or splash ad plays
// through at once and closes, paying its reward first when it has one.
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdNetworkStandIn {
    public static final int ERROR_NO_FILL = -1;
    public static final int ERROR_NO_SOURCE = -2;
    public static final int ERROR_NO_VIEW = -3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Ad> STOCK = new HashMap<>();

    private AdNetworkStandIn() {
    }

    /** One ad a network holds; the source is set when a request takes it. */
    public static final class Ad {
        public final AdSourceType type;
        public final double ecpm;
        public final int reward;
        public AdSourceInfo source;
        public String sourceId;

        Ad(AdSourceType type, double ecpm, int reward) {
            this.type = type;
            this.ecpm = ecpm;
            this.reward = reward;
        }
    }

    public interface LoadCallback {
        void onLoaded(Ad ad);

        void onFailed(int code, String message);
    }

    /** A test's call: the networks hold one ad of the type for the position; a reward above 0 is paid when it plays. */
    public static synchronized void fill(String position, AdSourceType type, double ecpm, int reward) {
        STOCK.put(position, new Ad(type, ecpm, reward));
    }

    public static synchronized void clear() {
        STOCK.clear();
    }

    private static synchronized Ad take(String position) {
        return STOCK.remove(position);
    }

    /** Asks for an ad for the position; the request's params (game, extras) steer no stand-in network. */
    public static void load(String position, JSONObject request, LoadCallback callback) {
        MAIN.post(() -> {
            List<AdSourceInfo> sources = AdSourceRegistry.getSources();
            if (sources.isEmpty()) {
                callback.onFailed(ERROR_NO_SOURCE, "no ad source registered");
                return;
            }
            Ad ad = take(position);
            if (ad == null) {
                callback.onFailed(ERROR_NO_FILL, "no fill for " + position);
                return;
            }
            ad.source = sources.get(0);
            ad.sourceId = ad.source.sourceName + ":" + position;
            callback.onLoaded(ad);
        });
    }

    public static void show(Activity activity, Ad ad, ViewGroup container, AdListener listener) {
        MAIN.post(() -> {
            boolean drawn = ad.type == AdSourceType.BANNER || ad.type == AdSourceType.FEED;
            if (activity == null || activity.isFinishing() || (drawn && container == null)) {
                listener.onAdShowFailed();
                listener.onAdError(new AdError(ERROR_NO_VIEW, "nowhere to show the ad"));
                return;
            }
            if (drawn || (ad.type == AdSourceType.SPLASH && container != null)) {
                View creative = new View(activity);
                creative.setBackgroundColor(Color.LTGRAY);
                float density = activity.getResources().getDisplayMetrics().density;
                int height = ad.type == AdSourceType.SPLASH ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) ((ad.type == AdSourceType.BANNER ? 50 : 100) * density);
                container.removeAllViews();
                container.addView(creative, ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            listener.onAdShowed();
            if (drawn) {
                return;
            }
            if (ad.type == AdSourceType.REWARD_VIDEO || ad.type == AdSourceType.FULL_VIDEO) {
                listener.onVideoFinish();
            }
            if (ad.reward > 0) {
                listener.onRewardFinish();
                listener.onStimulateSuccess();
            }
            listener.onAdClosed();
        });
    }
}
