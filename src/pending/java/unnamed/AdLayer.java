/*
 * Runs one layer of an ad waterfall. It starts every loader in the layer, routes each success or
 * failure through handleLoadResult, and then either hands a chosen loader to the listener through
 * MainThreadHandler or moves on to the next layer. A delayed task on mainHandler drives the
 * timeout path, which falls back to a cached loader, the realtime loader or loaders that earlier
 * layers kept after timing out. When bidding observers are registered, the fill, realtime-load and
 * unit-report steps send BiddingEvent notifications in place of the direct path. The shared flags
 * filled, timedOut and layerFinished decide which path each later result takes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AdLayer extends AdLayerBase {

    /**
     * Created lazily by addBidObserver. While it is null or has no observers, each bidding check
     * falls back to the direct, non-bidding path.
     */
    public BidObservable bidObservable;
    // 本层加载成功的候选loader
    public AdLoader filledLoader;
    // 标记本层是否已回调填充结果
    public boolean layerFinished;
    // 填充集合
    public final LoaderPool loaderPool = new LoaderPool();
    // 主线程的Handler
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 本层最后一个loader的ecpm
    public double lastEcpm = -1;

    public volatile boolean released = false;

    public AdLayer(LayerConfig layerConfig) {
        super(layerConfig);
    }

    /**
     * Reached from loadNextLayer on the last layer. Without observers it binds, then asks
     * pickLoader for a loader and posts either the loaded or the failed callback through
     * MainThreadHandler instead of calling it inline. The unit is refreshed on both outcomes, and
     * onAfterBid runs on both the bidding and the direct path.
     */
    public void loadRealtime() {
        if (hasBiddingObservers()) {
            BiddingEvent event = new BiddingEvent("COMPARE_BIDDING_GROUP_ECPM_TYPE");
            bidObservable.notifyObservers(event);
        } else {
            if (bindLoader(null)) {
                filled = true;
            }

            AdLoader loader = pickLoader();
            if (loader != null) {
                realtimeFilled = true;
                filled = true;
                Logger.info(tag, logPrefix + "实时加载无广告返回，从共享池/兜底池补充了一个", logExtra);
                MainThreadHandler.post(() -> dispatchLoaded(loader));
            } else {
                Logger.info(tag, logPrefix + "所有分层加载失败，回调无填充", logExtra);
                MainThreadHandler.post(this::dispatchFailed);
            }
            if (unitController != null) {
                unitController.refreshUnit(unitId);
            }
        }
        onAfterBid();
    }

    private void dispatchLoaded(AdLoader loader) {
        Logger.info(tag, logPrefix + "回调有填充[" + loader.getSourceId() + "]，触发监听", logExtra);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void dispatchFailed() {
        if (unitController != null) {
            unitController.log("所有广告源加载失败");
        }
        Logger.info(tag, logPrefix + "回调无填充，触发监听", logExtra);
        if (listener != null) {
            listener.onAdFailed("所有广告源加载失败");
        }
    }

    /**
     * Hook that runs at the end of loadRealtime and onAdFilled.
     */
    public void onAfterBid() {
        // overwrite by subclasses
    }

    /**
     * Called once a loader is chosen, from handleLoadResult, handleCacheFallback or the timeout
     * path. With observers, the event carries this layer so the comparison knows which layer
     * filled. Otherwise pickLoader's result is marked used and bound, and dispatchLoadedAfterBid
     * is posted.
     */
    public void onAdFilled(AdLoader loader) {
        if (hasBiddingObservers()) {
            if (fillCount > 1) {
                Logger.debug(tag, logPrefix + "服务器配置填充个数：" + fillCount + ", 当前瀑布流填充个数为：" + fillCounter.getFilled());
            }
            BiddingEvent event = new BiddingEvent("COMPARE_BIDDING_GROUP_ECPM_TYPE");
            event.layer = this;
            bidObservable.notifyObservers(event);
        } else {
            // 无竞价：直接回调有填充
            AdLoader alert = pickLoader();
            if (alert != null) {
                alert.markUsed();
            }

            bindLoader(alert);
            Logger.info(tag, logPrefix + "回调有填充 CB_NoBid", logExtra);
            MainThreadHandler.post(this::dispatchLoadedAfterBid);
            if (unitController != null) {
                unitController.refreshUnit(unitId);
            }
        }
        onAfterBid();
    }

    /**
     * Runs as the posted task and calls pickLoader again, so it delivers whatever pickLoader
     * returns at that moment. A null loader is still delivered and logged with an empty id before
     * onAdLoaded fires.
     */
    private void dispatchLoadedAfterBid() {
        if (unitController != null) {
            AdLoader cached = pickLoader();
            if (cached != null) {
                unitController.log("广告源：" + cached.getSource().getSourceType());
                unitController.log("策略中的优先级：" + priority);
                unitController.log("优先级中的权重：" + cached.getWeight());
                unitController.log("是否从缓存获取：" + unitController.isFromCache());
                unitController.log("广告源ID：" + cached.getSourceId());
            }
        }
        AdLoader loader = pickLoader();
        String id = loader != null ? loader.getSourceId() : "";
        Logger.info(tag, logPrefix + "11回调有填充[" + id + "]，触发监听", logExtra);
        deliver(loader);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Runs from the delayed task set by scheduleTimeout. It first tries this unit's cached loader,
     * replacing it with the controller's realtime loader when that loader has the same position
     * code. On a hit it fills through onAdFilled and reports once. On a miss, only the last layer
     * walks the chain from layerChain's head and takes the first loader that pickFromTimeouts
     * yields. Example: for layers A, B, C with A at the head and only A holding a timed-out
     * loader, C's timeout fills from A's list.
     */
    private void onLoadTimeout() {
        // Setting timedOut makes later handleLoadResult calls send successes to onLayerTimeout and
        // ignore failures.
        timedOut = true;
        filled = false;
        AdLoader loader = findLoader(unitId, 0);

        // unitController may be null here, in which case no realtime loader is taken.
        AdLoader realtimeLoader = unitController != null ? unitController.getRealtimeLoader() : null;
        if (realtimeLoader != null && realtimeLoader.getPositionCode().equals(positionCode)) {
            Logger.info(tag, logPrefix + "showCache已使用实时加载的广告", logExtra);
            loader = realtimeLoader;
        }

        if (loader != null) {
            Logger.info(tag, logPrefix + "从缓存获取成功，" + loader.getSourceId(), logExtra);
            markSelected(loader);
            filled = true;
            onAdFilled(loader);
            Logger.debug(tag, logPrefix + "瀑布流超时，保底调用一次Unit上报");
            reportToUnit();
        } else {
            Logger.info(tag, logPrefix + "加载失败，失败原因：超时 & 从缓存获取失败", logExtra);
            if (nextLayer == null) {
                // 最后一层：从各层的超时列表中取一个广告兜底
                AdLayerBase layer = layerChain.getHead();
                while (layer != null) {
                    if (layer.timeoutList.size() > 0) {
                        loader = pickFromTimeouts(layer.timeoutList);
                        if (loader != null) {
                            Logger.info(tag, logPrefix + "从超时列表获取成功，" + loader.getSourceId(), logExtra);
                            markSelected(loader);
                            filled = true;
                            timeoutList.clear();
                            onAdFilled(loader);
                            break;
                        }
                    }
                    layer = layer.getNext();
                }
                Logger.debug(tag, logPrefix + "最后一层瀑布流超时，保底调用一次Unit上报");
                reportToUnit();
            }
        }
        // Moves on whenever nothing filled or the fill counter is below fillCount. For example,
        // fillCount 2 with one fill still loads the next layer.
        if (!filled || fillCounter.getFilled() < fillCount) {
            loadNextLayer();
        }
    }

    @Override
    public AdLoader obtainLoader(boolean callback) {
        AdLoader loader = fetchFromCache(callback);
        if (loader != null) {
            return loader;
        }

        if (nextLayer != null) {
            return nextLayer.obtainLoader(callback);
        }

        return null;
    }

    /**
     * 设置组内超时，超时后执行超时处理
     */
    public void scheduleTimeout() {
        // The handleLoadResult, handleCacheFallback and release paths cancel this task through
        // removeCallbacksAndMessages(null), which also drops any other message queued on
        // mainHandler.
        mainHandler.postDelayed(() -> onLoadTimeout(), timeoutMillis);
    }

    /**
     * Returns the deepest pool among the following AdLayer successors that has a topLoader,
     * falling back to this layer's own pool. A successor that is not an AdLayer ends the search.
     */
    public LoaderPool resolvePool() {
        if (nextLayer != null && nextLayer instanceof AdLayer) {
            AdLayer layer = (AdLayer) nextLayer;
            LoaderPool pool = layer.resolvePool();
            if (pool.topLoader != null) {
                return pool;
            }
        }
        return loaderPool;
    }

    @Override
    public LoaderPool getPool() {
        return resolvePool();
    }

    /**
     * Only a layer already marked filled answers. With a firstLoader it returns that loader's
     * succeeded loader. Otherwise, if callback is true, it reloads from cache, marks the result
     * selected and calls itself again to read the result the same way.
     */
    public AdLoader fetchFromCache(boolean callback) {
        if (filled) {
            if (firstLoader != null) {
                return firstLoader.getSucceedLoader();
            }

            if (!callback) {
                return null;
            }

            AdLoader loader = loadFromCache(false);
            if (loader != null) {
                Logger.info(tag, logPrefix + "重新从缓存获取成功，" + loader.getSourceId(), logExtra);
                filled = true;
                markSelected(loader);
                return fetchFromCache(callback);
            }
        }
        return null;
    }

    /**
     * Walks the loaders from firstLoader while each reports loadFinished and stops at the first
     * unfinished one. A missing topLoader is set to the first finished loader; a set one is
     * replaced only while it has not succeeded and the new loader has not failed. nextLoader then
     * points at filledLoader if set, else the loader after topLoader, else the next layer's first
     * loader.
     */
    public void updateCandidate() {
        AdLoader loader = firstLoader;
        while (loader != null && loader.loadFinished) {
            if (loaderPool.topLoader != null) {
                if (!loaderPool.topLoader.loadSucceed && !loader.isLoadFailed()) {
                    loaderPool.topLoader = loader;
                }
            } else {
                loaderPool.topLoader = loader;
            }

            loader = loader.getNextLoader();
        }

        if (loaderPool.topLoader != null) {
            if (filledLoader != null) {
                loaderPool.nextLoader = filledLoader;
            } else {
                AdLoader next = loaderPool.topLoader.getNextLoader();
                if (next != null) {
                    loaderPool.nextLoader = next;
                } else if (nextLayer != null && nextLayer.firstLoader != null) {
                    loaderPool.nextLoader = nextLayer.firstLoader;
                }
            }
        }
    }

    public StringBuffer getLogBuffer() {
        return logBuffer;
    }

    /**
     * Clears timeoutList, then starts every loader in order, while an empty layer skips straight
     * to the next layer. The last loader's ecpm is kept in lastEcpm for the next-layer bidding
     * event. A layer timeout is scheduled unless hasPendingFill holds, and the pool's nextLoader
     * is reset to the first loader.
     */
    @Override
    public void startLoading() {
        timeoutList.clear();
        if (hasNoLoaders()) {
            loadNextLayer();
        } else {
            AdLoader loader = firstLoader;
            while (loader != null) {
                Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId() + "，"
                        + loader.getSource().getSourceType() + " 开始加载", logExtra);
                logBuffer.append("第[").append(getLayerIndex()).append("]层开始执行; ");
                loader.load();
                layerChain.markStarted(positionCode);
                AdLoader next = loader.getNextLoader();
                if (next == null) {
                    lastEcpm = loader.getEcpm();
                }
                loader = next;
            }
            if (!hasPendingFill()) {
                scheduleTimeout();
            } else {
                Logger.debug(tag, logPrefix + "瀑布流需要填充多个，当前组不需要设置组内超时");
            }
            loaderPool.nextLoader = firstLoader;
        }
    }

    /**
     * True when a fill total is set and does not exceed priority. For example, total 2 with
     * priority 3 gives true, and total 0 gives false.
     */
    private boolean hasPendingFill() {
        return fillCounter.getTotal() > 0 && fillCounter.getTotal() <= priority;
    }

    /**
     * Acts as the switch between the bidding and direct paths across the layer.
     */
    public boolean hasBiddingObservers() {
        return bidObservable != null && bidObservable.countObservers() > 0;
    }

    @Override
    public void addBidObserver(Observer observer) {
        if (bidObservable == null) {
            bidObservable = new BidObservable();
        }
        bidObservable.addObserver(observer);
    }

    @Override
    public void loadNextLayer() {
        if (hasBiddingObservers() && lastEcpm >= 0) {
            BiddingEvent event = new BiddingEvent("COMPARE_GROUP_LOAD_NEXT");
            event.ecpm = lastEcpm;
            bidObservable.notifyObservers(event);
        }

        if (nextLayer != null) {
            Logger.info(tag, logPrefix + "开始下一分层加载", logExtra);
            logBuffer.setLength(0);
            nextLayer.startLoading();
        } else {
            Logger.info(tag, logPrefix + "当前分层为最后分层，无下一分层", logExtra);
            loadRealtime();
            layerFinished = true;
        }
    }

    @Override
    public void onLayerFailed(AdLoader loader) {
        Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId() + " 加载失败", logExtra);
        logBuffer.append("第[").append(loader.getLayerIndex()).append("]层.").append("onAdFailed([")
                .append(loader.getSourceId()).append(", ").append(loader.getWeight()).append("]); ");
        handleLoadResult(loader);
        if (!timedOut) {
            if (firstLoader == null) {
                // 本层已无loader，通知竞价比较
                if (hasBiddingObservers()) {
                    BiddingEvent event = new BiddingEvent("COMPARE_GROUP_COMPARE_ECPM");
                    bidObservable.notifyObservers(event);
                }
            } else {
                reportToUnit();
            }
        }
    }

    @Override
    public void onLayerLoaded(AdLoader loader) {
        Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId() + " 加载成功，ecpm：" + loader.getEcpm(), logExtra);
        logBuffer.append("第[").append(loader.getLayerIndex()).append("]层.").append("onAdLoaded([")
                .append(loader.getSourceId()).append(", ").append(loader.getWeight()).append("]); ");
        handleLoadResult(loader);
        if (!timedOut) {
            if (firstLoader == null) {
                // 本层已无loader，通知竞价比较
                if (hasBiddingObservers()) {
                    BiddingEvent event = new BiddingEvent("COMPARE_GROUP_COMPARE_ECPM");
                    bidObservable.notifyObservers(event);
                }
            } else {
                reportToUnit();
            }
        }
    }

    /**
     * Hook that handleCacheFallback runs just before it marks the layer completed.
     */
    public void onBeforeNext() {
        // overwrite by subclasses
    }

    @Override
    public void reportToUnit() {
        if (hasBiddingObservers()) {
            BiddingEvent event = new BiddingEvent("UPLOAD_AD_UNIT_REQUEST_EVENT_TYPE");
            bidObservable.notifyObservers(event);
            return;
        }

        if (isComplete()) {
            if (nextLayer == null) {
                layerChain.reportSlot(positionCode);
            }
        } else {
            if (isFillEnabled() && !filled) {
                if (nextLayer == null) {
                    layerChain.reportSlot(positionCode);
                }
                return;
            }

            if (timedOut) {
                // 分层超时后上报
                if (pickLoader() != null) {
                    layerChain.reportSlot(positionCode);
                    return;
                }

                if (nextLayer == null) {
                    layerChain.reportSlot(positionCode);
                    return;
                }
            }

            if (isFillEnabled()) {
                layerChain.reportSlot(positionCode);
            }
        }
    }

    /**
     * Besides logging, it starts the next layer when fill is enabled and fewer than fillCount
     * loaders have filled. For example, fillCount 3 with 1 filled loads on.
     */
    public void logFillProgress(AdLoader loader) {
        if (fillCounter.getFilled() < fillCount && isFillEnabled()) {
            Logger.warn(tag, logPrefix + "当前填充个数为：" + fillCounter.getFilled() + "，不满足服务器配置的填充个数：" + fillCount + "，继续下一层填充");
            loadNextLayer();
        } else if (isFillEnabled() && fillCount > 1 && fillCounter.getFilled() >= fillCount) {
            Logger.warn(tag, logPrefix + "当前填充个数为：" + fillCounter.getFilled() + "，已满足服务器配置的填充个数：" + fillCount + "，【填充完成】");
        } else if (isFillEnabled() && fillCount <= 1) {
            Logger.error(tag, logPrefix + "当前广告位没有配置瀑布流填充多个缓存");
        }
    }

    /**
     * Handles a success that arrives after the layer timed out. The loader is moved to the pool,
     * added back, flagged through timeoutLoaded and kept in timeoutList, where a last layer's
     * timeout path can pick it later.
     */
    public void onLayerTimeout(AdLoader loader) {
        if (loader != null) {
            Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId()
                    + " 分层已超时，放缓存池，id是： " + loader.getSourceId(), logExtra);
            logBuffer.append("call deleteAdLoader in checkIsLoadTimeout(); ");
            removeLoader(loader);
            putToPool(unitId, loader);
            logBuffer.append("call addAdLoader in checkIsLoadTimeout(); ");
            addLoader(loader);
            timeoutLoaded = true;
            timeoutList.add(loader);
            if (shouldRefresh()) {
                unitController.refreshUnit(unitId);
            }
        } else {
            Logger.info(tag, logPrefix + "分层超时，不处理", logExtra);
        }
        refreshState();
    }

    /**
     * With no loaders left, only a successful loader that is not yet cached gets pooled. Otherwise
     * a success counts toward fillCounter and takes one of four routes: timed out goes to
     * onLayerTimeout; multi-fill is pooled and selected without a callback; the first acceptable
     * success in an unfinished layer fills through onAdFilled; anything else is pooled. A failure
     * that has not timed out goes to handleCacheFallback.
     */
    public void handleLoadResult(AdLoader loader) {
        if (hasNoLoaders()) {
            Logger.info(tag, logPrefix + "adLoadersIsEmpty", logExtra);
            if (loader.loadSucceed && !loader.isInCache()) {
                removeLoader(loader);
                putToPool(unitId, loader);

                if (shouldRefresh()) {
                    unitController.refreshUnit(unitId);
                }
            }
            return;
        }
        updateCandidate();
        logBuffer.append("on checkStatus: [");
        logBuffer.append(loader.getSourceId()).append(", ");
        logBuffer.append(loader.getWeight()).append("]").append("; ");
        if (loader.loadSucceed) {
            recordResult(loader);
            fillCounter.increment();
            if (timedOut) {
                onLayerTimeout(loader);
                return;
            }
            if (needsMultiFill()) {
                Logger.error(tag, (logPrefix + "配置了多个填充[" + fillCount
                        + "]，后续有填充直接放缓存池，当前已填充个数：" + fillCounter.getFilled()));

                // Cancels every pending mainHandler message, including the layer timeout, so the
                // timeout cannot fire after this fill.
                mainHandler.removeCallbacksAndMessages(null);
                filled = true;
                removeLoader(loader);
                putToPool(unitId, loader);
                markSelected(loader);
                filledLoader = loader;
                if (shouldRefresh()) {
                    unitController.refreshUnit(unitId);
                }
            } else if (!layerFinished && acceptsLoader(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                filled = true;
                logBuffer.append("call deleteAdLoader in checkStatus() 1; ");
                removeLoader(loader);
                putToPool(unitId, loader);
                markSelected(loader);
                Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId() + " 回调加载成功，id是： " + loader.getSourceId(), logExtra);
                filledLoader = loader;
                onAdFilled(loader);
                layerFinished = true;
                // When priority is positive, setting the total to priority makes needsMultiFill
                // false and hasPendingFill true for later results.
                fillCounter.setTotal(priority);
            } else {
                if (filledLoader == null || isHigherEcpm(filledLoader, loader)) {
                    filledLoader = loader;
                }
                Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId() + " 放缓存池，id是： " + loader.getSourceId(), logExtra);
                logBuffer.append("call deleteAdLoader in checkStatus() 2; ");
                removeLoader(loader);
                putToPool(unitId, loader);
            }
        } else {
            Logger.info(tag, logPrefix + "子位置[" + loader.getPositionIndex() + "]，" + loader.getSourceId() + " 广告加载失败，id是： " + loader.getSourceId(), logExtra);
            Logger.error(tag, logPrefix + "配置了多个填充[" + fillCount + "]，代码位[" + loader.getSourceId() + "]加载失败，当前已填充个数：" + fillCounter.getFilled());
            if (timedOut) {
                Logger.info(tag, logPrefix + "分层超时，不处理", logExtra);
                return;
            }
            handleCacheFallback(loader);
            return;
        }
        // Runs only for successes that did not take the timed-out return.
        logFillProgress(loader);
    }

    // 服务器配置了多个填充
    public boolean needsMultiFill() {
        // For example, total 3 with priority 1 gives true, while a total equal to priority, or 0,
        // gives false.
        return fillCounter.getTotal() > 0 && fillCounter.getTotal() != priority;
    }

    /**
     * Compares the loaders by getWeight, not by getEcpm.
     */
    public boolean isHigherEcpm(AdLoader loader, AdLoader other) {
        return loader.getWeight() > other.getWeight();
    }

    /**
     * After a failure, a pooled filledLoader becomes the fill if the layer is still unfinished and
     * accepts it. Otherwise, once the layer is complete with nothing in filledLoader, it cancels
     * pending tasks, marks the layer completed and, unless timed out, moves to the next layer.
     */
    public void handleCacheFallback(AdLoader loader) {
        if (filledLoader != null && !layerFinished && acceptsLoader(filledLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            Logger.info(tag, logPrefix + "子位置[" + filledLoader.getPositionIndex() + "]，" + filledLoader.getSourceId() + " 回调加载成功，id是： " + filledLoader.getSourceId(), logExtra);
            markSelected(filledLoader);
            onAdFilled(filledLoader);
            layerFinished = true;
            fillCounter.setTotal(priority);
            logFillProgress(loader);
            return;
        } else if (isComplete() && filledLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = false;
            onBeforeNext();
            markCompleted(true);
            if (!timedOut) {
                Logger.info(tag, logPrefix + "当前分层已完成加载，准备加载下一分层广告", logExtra);
                loadNextLayer();
            }
        }
        refreshState();
    }

    @Override
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        if (bidObservable != null) {
            bidObservable.deleteObservers();
        }
        super.release();
    }
}
