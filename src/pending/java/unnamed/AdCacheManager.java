/*
 * Keeps at most one preloaded AdLoader per ad position, so callers can take a ready ad instead of
 * loading one on demand. cacheAd starts a cache-mode load through an AdUnitController unless the
 * position already has a fresh entry or is already loading. When five or more loads are in flight,
 * the placement goes to a waiting queue instead. Each completion, success or failure, frees the
 * position's slot, starts the next usable waiting placement and may re-load expired entries. An
 * entry ages out after a shared expiry window, measured from the load time kept in cacheTimes.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager {

    private static final String TAG = "AdCacheManager";
    private static volatile AdCacheManager instance;

    // 同时能缓存广告的最大数
    private static final int MAX_CACHE_SIZE = 5;

    // 缓存过期时间，默认45分钟
    private static long cacheExpireMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Time of the last expiry sweep; it starts at zero, so the first sweep attempt is not held
     * back by the interval check.
     */
    private volatile long lastCheckTime;

    // key: position, value: cachedAd
    private ConcurrentMap<String, AdLoader> loaderCache = new ConcurrentHashMap<>();
    /**
     * Load time per position, written only on success; a missing value counts as expired in
     * isExpired.
     */
    private ConcurrentMap<String, Long> cacheTimes = new ConcurrentHashMap<>();
    // 正在缓存的广告位
    private volatile Set<AdPlacement> cachingSet = new HashSet<>();
    /**
     * Guards the reads and writes of cachingSet in isCaching, addCaching and removeAdsByPosition.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    // 等待队列
    private Queue<AdPlacement> waitingQueue = new LinkedBlockingQueue<>();

    private AdCacheManager() {
        // 禁止外部创建
    }

    private void enqueueWaiting(AdPlacement placement) {
        waitingQueue.add(placement);
    }

    /**
     * Sweeps at most once per expiry window, and only while nothing is loading or waiting. With
     * the 45-minute default, a load that finishes 30 minutes after the last sweep returns at the
     * first check. Only positions that still hold a loader can be reloaded, because the placement
     * is read from that loader.
     */
    private void refreshExpiredCache() {
        long cur = System.currentTimeMillis();
        // 首先要保证过期时间到了
        if (cur - lastCheckTime < cacheExpireMillis) {
            return;
        }

        // 其次保证当前没有正在缓存的广告
        if (cachingSet.size() != 0 || waitingQueue.size() != 0) {
            return;
        }

        Logger.info(TAG, "==========缓存检查间隔时间到了，检查缓存池并更新=========");
        // Stamped before the reloads start, so their completions, which also call this method, do
        // not begin another sweep within the same window.
        lastCheckTime = cur;
        for (String position : loaderCache.keySet()) {
            boolean needLoad = false;
            AdLoader cachedAd = loaderCache.get(position);
            if (cachedAd == null) {
                needLoad = true;
            } else if (isExpired(position)) {
                needLoad = true;
            }

            if (needLoad) {
                // Without a foreground activity the position is skipped until a later sweep.
                Activity activity = AppContextHolder.getCurrentActivity();
                if (activity == null) {
                    continue;
                }
                AdLoader loader = loaderCache.get(position);
                if (loader != null) {
                    cacheAd(activity, loader.getAdPlacement());
                }
            }
        }
    }

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to threads
     * that skip the lock.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    private boolean isExpired(String position) {
        Long lastTime = cacheTimes.get(position);
        // Example with the default window: an entry loaded exactly 45 minutes ago is expired,
        // because the comparison uses >=.
        return lastTime == null || System.currentTimeMillis() - lastTime >= cacheExpireMillis;
    }

    private boolean isCaching(AdPlacement placement) {
        lock.readLock().lock();
        try {
            for (AdPlacement p : cachingSet) {
                if (p.getPosition().equals(placement.getPosition())) {
                    return true;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    private void addCaching(AdPlacement placement) {
        lock.writeLock().lock();
        try {
            cachingSet.add(placement);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Collects the matches first so that cachingSet is not changed while it is being iterated;
     * every placement with this position is removed.
     */
    private void removeAdsByPosition(String position) {
        lock.writeLock().lock();
        try {
            List<AdPlacement> toRemove = new ArrayList<>();
            for (AdPlacement p : cachingSet) {
                if (p.getPosition().equals(position)) {
                    toRemove.add(p);
                }
            }
            cachingSet.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Starts at most one waiting placement. It discards queued placements with an empty position,
     * a fresh cached entry or a load already in flight. With no current activity, the queue is
     * left untouched.
     */
    private void loadFromWaitingQueue() {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        AdPlacement placement = waitingQueue.poll();
        while (placement != null && (TextUtils.isEmpty(placement.getPosition())
                || (loaderCache.get(placement.getPosition()) != null && !isExpired(placement.getPosition()))
                || isCaching(placement))) {
            placement = waitingQueue.poll();
        }
        if (placement != null) {
            // cacheAd may put the placement back in the queue if all slots are still taken.
            cacheAd(activity, placement);
        }
    }

    public void cacheAd(Activity activity, AdPlacement placement) {
        cacheAdInternal(activity, placement, false);
    }

    /**
     * Requires a non-null placement. isRetry is only carried into the request config. Checks run
     * in this order: activity, fresh entry, in flight, capacity.
     */
    public void cacheAdInternal(Activity activity, AdPlacement placement, boolean isRetry) {
        if (activity == null || activity.getApplicationContext() == null) {
            Logger.warn(null, "cache ad but activity is null");
            return;
        }

        final String position = placement.getPosition();

        // 缓存池已存在缓存且缓存没过期，无需缓存
        if (loaderCache.get(position) != null && !isExpired(position)) {
            Logger.debug(TAG, "AdCacheManager -- 广告缓存没过期，position：" + position);
            return;
        }

        // 该广告位是否在缓存中，避免重复缓存
        if (isCaching(placement)) {
            Logger.debug(TAG, "AdCacheManager -- 这个广告位正在缓存中, 不要重复缓存，position：" + position);
            return;
        }

        // 管理的广告位数量
        if (cachingSet.size() >= MAX_CACHE_SIZE) {
            // 加入等待队列
            enqueueWaiting(placement);
            Logger.debug(TAG, "AdCacheManager -- 缓存队列满了，先等一下再缓存, 加入等待队列， position ：" + position);
            return;
        }

        Logger.debug(TAG, "AdCacheManager -- 开始缓存广告，position：" + position);

        // Cache mode marks the request as a preload instead of an immediate show.
        AdRequestConfig adRequestConfig = new AdRequestConfig();
        adRequestConfig.setCacheMode(true);
        adRequestConfig.setRetry(isRetry);

        final AdUnitController adUnitController = new AdUnitController(activity, placement, adRequestConfig);
        AdCallback listener = new AdCallback() {
            @Override
            public void onAdLoaded() {
                // The entry and its timestamp are written before the slot is released. A waiting
                // placement for the same position therefore sees a fresh entry and is dropped from
                // the queue.
                AdLoader loader = adUnitController.getAdLoader();
                if (loader != null) {
                    loaderCache.put(position, loader.toCacheLoader());
                    cacheTimes.put(position, System.currentTimeMillis());

                    Logger.debug(TAG, "AdCacheManager -- 广告缓存成功，position：" + position);

                    // 移除当前广告
                    removeAdsByPosition(position);
                    // 从等待队列中取出
                    loadFromWaitingQueue();
                    // 刷新缓存过期
                    refreshExpiredCache();
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // 缓存失败，移除当前广告
                removeAdsByPosition(position);
                // 从等待队列中取出
                loadFromWaitingQueue();

                Logger.error(TAG, "AdCacheManager -- 广告缓存失败，position：" + position);

                // 刷新缓存过期
                refreshExpiredCache();
            }
        };

        // The listener is set and the placement is marked in flight before load(). A completion
        // that arrives during load() still finds the entry to remove.
        adUnitController.setAdListener(listener);
        addCaching(placement);
        adUnitController.load();
    }

    /**
     * Each position gets a new placement and goes through the same checks, so duplicates in the
     * list start only one load.
     */
    public void cacheAds(Activity activity, List<String> positionList) {
        if (positionList == null || positionList.isEmpty()) {
            return;
        }
        for (String position : positionList) {
            cacheAd(activity, new AdPlacement(position));
        }
    }

    /**
     * Read-only: an expired entry returns null but stays in the map until it is replaced or
     * removed.
     */
    public AdLoader getCachedAd(String position) {
        AdLoader cachedAd = loaderCache.get(position);
        if (cachedAd == null) {
            return null;
        }
        if (isExpired(position)) {
            return null;
        }
        return cachedAd;
    }

    /**
     * Checks freshness first, then removes the entry, so the caller owns the loader and the
     * position can be cached again.
     */
    public AdLoader takeCachedAd(String position) {
        if (position == null) {
            return null;
        }
        AdLoader cached = getCachedAd(position);
        return cached != null ? loaderCache.remove(position) : null;
    }

    /**
     * Compares by reference, so a newer loader stored for the same position is left in place.
     */
    public void removeCachedAd(String position, AdLoader loader) {
        AdLoader cached = loaderCache.get(position);
        if (cached == loader) {
            loaderCache.remove(position);
        }
    }

    /**
     * The value is static and read on every expiry check, so it also changes the age limit of
     * existing entries; for example, 10 gives 600000 ms.
     */
    public void setExpireMinutes(int minutes) {
        cacheExpireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }
}
