/*
 * Loads one ad layer serially. startLoading resets the unit chain and chain loader, then either
 * stops (shouldSkipChain), moves to the next layer when isLayerEmpty says so, or asks chainLoader
 * for units asynchronously. applyUnits receives them and runs startChain. Decisions about which
 * loader may run, ECPM order, multi-fill and topping up the cache are handed to unitChain, which
 * is also told before and after each layer result. chainLoader must be assigned before
 * startLoading, since prepareUnits calls it without a null check.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdLoaderChain extends AdLayer {

    public static final String EMPTY = "";

    public ChainLoader chainLoader;

    public String featureName;

    public final UnitChain unitChain;

    public List<ChainUnit> units;

    public AbstractAdLoaderChain(LayerConfig layerConfig, PositionConfigBean positionConfigBean) {
        super(layerConfig);
        serialLoading = true;
        unitChain = new DefaultUnitChain(this);
    }

    @Override
    public void onBeforeNext() {
        unitChain.prepareNext();
    }

    @Override
    public boolean isLoaderFinished(AdLoader trigger) {
        // The layer counts as finished for this trigger when either the base rule holds or the
        // loader's own z1() flag is set.
        return super.isLoaderFinished(trigger) || trigger.z1();
    }

    @Override
    public boolean isEmpty() {
        // Units stay null until the chainLoader callback arrives and again after release, so the
        // layer reads as empty in both states and when an empty list came back.
        return super.isEmpty() || units == null || units.size() == 0;
    }

    @Override
    public boolean needsMultiFill() {
        // Both conditions must hold. With fillCount 3 and a chain that cannot multi-fill the
        // result is false, and with fillCount 1 it is false whatever the chain supports.
        return unitChain.supportsMultiFill() ? fillCount > 1 : false;
    }

    public boolean isDebugEnabled() {
        return Logger.isEnabled();
    }

    public boolean shouldSkipChain() {
        return false;
    }

    @Override
    public void startLoading() {
        Logger.debug(tag, logPrefix + ""+featureName+"功能，串行加载广告配置");
        // This runs before the skip check, so the chain is reset and re-initialised even when a
        // subclass skips loading.
        prepareUnits();
        // 是否可以直接跳过
        if (shouldSkipChain()) return;
        // 检测是否为空
        if (isLayerEmpty()) {
            // The return after loadNextLayer keeps chainLoader from being asked for units on an
            // empty layer, and onEmptyLayer runs first so subclasses react before the next layer
            // starts.
            Logger.error(tag, featureName+"功能，整一层的代码位为空，所有瀑布流都不触发加载");
            onEmptyLayer();
            loadNextLayer();
            return;
        }
        // 加载广告配置，回调后开始加载
        chainLoader.loadUnits(this::applyUnits);
    }

    /**
     * The same list reference goes to both units and unitChain, so changes to one are seen by the
     * other.
     */
    private void applyUnits(List list) {
        units = list;
        unitChain.setUnits(list);
        startChain();
    }

    public void startChain() {
        // The units callback can arrive after release. This guard stops a released layer from
        // starting loaders or moving on to the next layer.
        if (released) {
            return;
        }
        // Pending loaders are cleared before the emptiness check, so earlier entries are gone even
        // when the layer hands over to the next one.
        pendingLoaders.clear();
        if (isEmpty()) {
            Logger.debug(tag, logPrefix + "整一层的代码位为空，直接开始下一层的请求");
            loadNextLayer();
            return;
        }
        loadLog.append(featureName).append("瀑布流-第[1]层开始执行; ");
        unitChain.start();
        // currentLoader points at firstLoader only after unitChain.start() returns.
        loadState.currentLoader = firstLoader;
    }

    public void prepareUnits() {
        // Reset comes before init so state from an earlier run is gone before the new tags are
        // applied.
        unitChain.reset();
        unitChain.init(tag, logPrefix, getLogTag());
        chainLoader.prepare(getLogTag(), logPrefix);
    }

    @Override
    public void logFillProgress(AdLoader adLoader) {
        // In fill mode with fillCount 3 and one cached ad, fillMore(adLoader, 1) asks the chain
        // for more. With three cached ads the completion message is logged. With fillCount 1 and
        // one cached ad only the third branch applies, but with none cached the first branch still
        // calls fillMore. Outside fill mode nothing happens.
        if (adCache.count() < fillCount && isFillMode()) {
            Logger.warn(tag, logPrefix + "当前填充个数为：" + adCache.count() + "，不满足服务器配置的填充个数：" + fillCount + "");
            unitChain.fillMore(adLoader, adCache.count());
        } else if (isFillMode() && fillCount > 1 && adCache.count() >= fillCount) {
            Logger.warn(tag, logPrefix + "当前填充个数为：" + adCache.count() + "，已满足服务器配置的填充个数：" + fillCount + "，【填充完成】");
        } else if (isFillMode() && fillCount <= 1) {
            Logger.info(tag, logPrefix + "当前广告位没有配置瀑布流填充多个缓存");
        }
    }

    @Override
    public boolean canLoad(AdLoader loader) {
        return unitChain.canLoad(loader);
    }

    @Override
    public void reportToUnit() {
        // The loader walk runs only when logging is enabled. It follows O0() from firstLoader
        // until null and logs the chain status of each loader. super.reportToUnit runs either way.
        if (isDebugEnabled()) {
            Logger.debug(getLogTag(), logPrefix + "开始检查当前Unit状态");
            AdLoader cas = this.firstLoader;
            while (cas != null) {
                String status = unitChain.getStatus(cas);
                Logger.debug(getLogTag(), logPrefix + "" + cas.Q0() + "" + cas.x0 + "" + status);
                cas = cas.O0();
            }
            if (filledLoader != null) {
                Logger.info(getLogTag(), logPrefix + "" + filledLoader.Q0() + "" + filledLoader.x0 + "" + filledLoader.B0() + "]");
            }
            Logger.debug(getLogTag(), logPrefix + "检查当前Unit状态结束");
        }
        super.reportToUnit();
    }

    @Override
    public void onLoadFinished(boolean isLastLoaded) {
    }

    @Override
    public void release() {
        super.release();
        // The base release runs first and sets the released flag, so a late units callback stops
        // in startChain.
        unitChain.destroy();
        units = null;
    }

    @Override
    public void scheduleTimeout() {
    }

    @Override
    public boolean isHigherEcpm(AdLoader better, AdLoader worse) {
        return unitChain.isHigherEcpm(better, worse);
    }

    public abstract boolean isPreloadEnabled();

    /**
     * Checked in startLoading before units are requested. Returning true sends the layer straight
     * to onEmptyLayer and loadNextLayer.
     */
    public abstract boolean isLayerEmpty();

    /**
     * This tag is passed to unitChain.init and chainLoader.prepare and used for reportToUnit
     * logging.
     */
    public String getLogTag() {
        return EMPTY;
    }

    public void onEmptyLayer() {
    }

    @Override
    public void onLayerFailed(AdLoader adLoader) {
        // The chain hooks wrap the base handling, so beforeLayerResult sees the layer state before
        // it changes and afterLayerResult sees it after.
        unitChain.beforeLayerResult(adLoader, false);
        super.onLayerFailed(adLoader);
        unitChain.afterLayerResult(adLoader, false);
    }

    @Override
    public void onLayerLoaded(AdLoader adLoader) {
        unitChain.beforeLayerResult(adLoader, true);
        super.onLayerLoaded(adLoader);
        unitChain.afterLayerResult(adLoader, true);
    }
}
