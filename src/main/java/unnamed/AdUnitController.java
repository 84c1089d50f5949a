/*
 * load() drops the previous ad and asks AdNetworkStandIn for a new one, sending the shared global
 * params merged with this unit's extras. The load callback stores the ad and builds its
 * LoadedAdInfo, then shows it at once if a show is waiting or autoShow is on. show() marks the ad
 * as used, so a second show does nothing until load() runs again. Every network event passes
 * through the relay field, which fans it out to the listener and the callback and records clicks
 * and rewards on the shown ad's info. Only GLOBAL_PARAMS is guarded by a lock; the instance flags
 * are plain fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Drives one ad position: loads an ad from the ad sources, shows it and reports each step to its {@link AdListener}
 * and its {@link AdCallback}. A unit shows its ad once; {@link #load()} asks for a new one.
 */
public class AdUnitController {
    /** Params the app sets for every ad request (the current game, for one), sent along with each unit's extras. */
    private static final Map<String, String> GLOBAL_PARAMS = new HashMap<>();

    /**
     * Bound to the main looper; it is used only to end a showWithTimeout wait by clearing
     * pendingShow.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final AdPlacement placement;
    private final AdRequestConfig params;
    private AdListener adListener;
    private AdCallback adCallback;
    private AdNetworkStandIn.Ad ad;
    private LoadedAdInfo adInfo;
    /**
     * Kept apart from adInfo because load() clears adInfo for the next ad, and clicks and rewards
     * from the ad on screen must still land on that ad's info.
     */
    private LoadedAdInfo shownAdInfo;
    /**
     * Set while a request is out, so overlapping load() calls are dropped and only one
     * LoadCallback is pending at a time.
     */
    private boolean loading;
    /**
     * Set by show() and reset only by load(), which is what limits each loaded ad to a single
     * showing.
     */
    private boolean shown;
    /**
     * Once set it is never cleared: load and show become no-ops, and results that arrive late are
     * dropped.
     */
    private boolean destroyed;
    /**
     * The activity a showWithTimeout call is waiting to show in; cleared by a load result, by its
     * timeout or by destroy().
     */
    private Activity pendingShow;

    /**
     * The one listener handed to the network. Not every event reaches adCallback: not-ready,
     * show-failed, click, skip, video-finish, reward and stimulate events go to the listener only,
     * while onAdError becomes two callback calls, onAdShowFailed and then onAdResult.
     */
    private final AdListener relay = new AdListener() {
        @Override
        public void onAdLoaded() {
            if (adListener != null) adListener.onAdLoaded();
            if (adCallback != null) adCallback.onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            if (adListener != null) adListener.onAdFailed(msg);
            if (adCallback != null) adCallback.onAdFailed(msg);
        }

        @Override
        public void onAdNotReady() {
            if (adListener != null) adListener.onAdNotReady();
        }

        @Override
        public void onAdShowed() {
            if (adListener != null) adListener.onAdShowed();
            if (adCallback != null) adCallback.onAdShowed();
        }

        @Override
        public void onAdShowFailed() {
            if (adListener != null) adListener.onAdShowFailed();
        }

        @Override
        public void onAdError(AdError error) {
            if (adListener != null) adListener.onAdError(error);
            if (adCallback != null) adCallback.onAdShowFailed(error);
            if (adCallback != null) adCallback.onAdResult(error);
        }

        @Override
        public void onAdClicked() {
            // The click is recorded before anyone is told, so a listener that reads the shown ad's
            // info already sees it.
            if (shownAdInfo != null) shownAdInfo.setEffectiveClick(true);
            if (adListener != null) adListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (adListener != null) adListener.onAdClosed();
            if (adCallback != null) adCallback.onAdClosed();
        }

        @Override
        public void onSkippedVideo() {
            if (adListener != null) adListener.onSkippedVideo();
        }

        @Override
        public void onVideoFinish() {
            if (adListener != null) adListener.onVideoFinish();
        }

        @Override
        public void onRewardFinish() {
            if (shownAdInfo != null) shownAdInfo.setRewarded(true);
            if (adListener != null) adListener.onRewardFinish();
        }

        @Override
        public void onStimulateSuccess() {
            if (adListener != null) adListener.onStimulateSuccess();
        }
    };

    public AdUnitController(Context context, AdPlacement placement, AdRequestConfig params) {
        this(context, placement, params, null);
    }

    public AdUnitController(Context context, AdPlacement placement, AdRequestConfig params, AdListener listener) {
        this.context = context;
        this.placement = placement;
        // A null config is swapped for defaults, so the later getAutoShow, getExtras and
        // getContainer calls need no null check.
        this.params = params != null ? params : new AdRequestConfig();
        this.adListener = listener;
    }

    /** Asks the ad sources for an ad; the listener hears onAdLoaded or onAdFailed. */
    public void load() {
        if (destroyed || loading) return;
        loading = true;
        // Clearing before the request makes isLoaded and isValid report false while loading, and
        // resetting shown lets the new ad be shown.
        ad = null;
        adInfo = null;
        shown = false;
        AdNetworkStandIn.load(placement.getPosition(), requestParams(), new AdNetworkStandIn.LoadCallback() {
            @Override
            public void onLoaded(AdNetworkStandIn.Ad loaded) {
                // loading is cleared before the destroyed check, so the flag is never left set;
                // after destroy() the result is dropped without telling anyone.
                loading = false;
                if (destroyed) return;
                ad = loaded;
                adInfo = new LoadedAdInfo(placement.getPosition(), loaded.source.sourceName, loaded.sourceId, loaded.type,
                        loaded.ecpm, loaded.reward);
                relay.onAdLoaded();
                // A waiting show wins over autoShow. It is cleared before show() runs, so it is
                // used once. autoShow only works when the unit was built with an Activity context.
                Activity waiting = pendingShow;
                pendingShow = null;
                if (waiting != null) {
                    show(waiting);
                } else if (params.getAutoShow() && context instanceof Activity) {
                    show((Activity) context);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                loading = false;
                // A failure also drops the waiting activity, so a later successful load does not
                // show an ad for an old showWithTimeout call.
                pendingShow = null;
                if (!destroyed) relay.onAdFailed(message);
            }
        });
    }

    /**
     * Global params go in first and the unit's extras second, so an extra with the same key wins:
     * global game=a plus extra game=b sends game=b. If a put throws, whatever was copied so far is
     * sent.
     */
    private JSONObject requestParams() {
        JSONObject request = new JSONObject();
        try {
            // The copy runs under the lock so that reportEvent or removeParam on another thread
            // cannot change the map while it is being iterated.
            synchronized (GLOBAL_PARAMS) {
                for (Map.Entry<String, String> param : GLOBAL_PARAMS.entrySet()) {
                    request.put(param.getKey(), param.getValue());
                }
            }
            JSONObject extras = params.getExtras();
            if (extras != null) {
                for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    request.put(key, extras.get(key));
                }
            }
        } catch (JSONException ignored) {
        }
        return request;
    }

    /** Sets a param that goes with every ad request from now on. */
    public static void reportEvent(String key, String value) {
        // A later value replaces an earlier one for the same key, and it only affects requests
        // built after this call.
        synchronized (GLOBAL_PARAMS) {
            GLOBAL_PARAMS.put(key, value);
        }
    }

    public static void removeParam(String key) {
        synchronized (GLOBAL_PARAMS) {
            GLOBAL_PARAMS.remove(key);
        }
    }

    /** Shows the loaded ad in the activity (a banner or feed ad in the request's container); the listener hears onAdNotReady when none has loaded. */
    public void show(Activity activity) {
        // shown is set before the network call, so a repeated or re-entrant show() cannot display
        // the same ad twice.
        if (destroyed || shown) return;
        if (ad == null) {
            relay.onAdNotReady();
            return;
        }
        shown = true;
        shownAdInfo = adInfo;
        // The callback hears onAdRequest on each real show, not when loading starts.
        notifyRequested();
        AdNetworkStandIn.show(activity, ad, params.getContainer(), relay);
    }

    /** Shows the ad now if it has loaded, else as soon as it loads; a timeout above 0 ms stops the wait after that long. */
    public void showWithTimeout(Activity activity, int timeoutMillis) {
        // This call does not start a load: it only waits for one already running or started later.
        // Example with 3000 ms: an ad that loads within 3 s is shown, and after that the posted
        // runnable clears the wait, but only if the wait still belongs to the same activity. A
        // timeout of 0 or less waits until the load succeeds or fails, or until destroy().
        if (ad != null) {
            show(activity);
            return;
        }
        pendingShow = activity;
        if (timeoutMillis > 0) {
            handler.postDelayed(() -> {
                if (pendingShow == activity) pendingShow = null;
            }, timeoutMillis);
        }
    }

    /** Tells the callback the unit's ad was asked for. */
    public void notifyRequested() {
        if (adCallback != null) adCallback.onAdRequest();
    }

    /** An ad has loaded and the unit is not destroyed. */
    public boolean isLoaded() {
        // Stays true after the ad has been shown; isValid adds the not-shown condition.
        return ad != null && !destroyed;
    }

    /** A loaded ad is still there to be shown. */
    public boolean isValid() {
        return isLoaded() && !shown;
    }

    public void destroy() {
        // Only sets flags: it keeps the loaded ad and the listeners and does not cancel a request
        // in flight.
        destroyed = true;
        pendingShow = null;
    }

    public LoadedAdInfo getAdInfo() {
        return adInfo;
    }

    /** The registration of the source whose ad loaded. */
    public AdSourceInfo getAdMeta() {
        return ad != null ? ad.source : null;
    }

    public AdRequestConfig getParams() {
        return params;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * An overload with the same name that picks the target by argument type; an AdCallback goes to
     * adCallback and leaves adListener as it was.
     */
    public void setAdListener(AdCallback callback) {
        adCallback = callback;
    }
}
