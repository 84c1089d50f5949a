/*
 * Drives the home screen: it pages the game list, refreshes the recently played and recommended
 * games, and picks which launch-time prompt to show. Every result is published through LiveData
 * that the screen observes. A first list load chains three GameApiClient calls: the first-page
 * list, then the VIP status, then a reward-list page. The page counter, hasMore and isLoading keep
 * requests from overlapping or running past the last page. Launch prompts start in coldStartBallV2
 * or hotStartBall, which schedule a clipboard scan; a share code found there posts a game detail,
 * and otherwise the second-launch logic chooses the prompt.
 */
package com.daltatix.yhyyb.home;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.daltatix.yhyyb.bean.LastGameDetail;
import com.daltatix.yhyyb.utils.VmFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdDetailList;
import unnamed.AdGroup;
import unnamed.AppContextHolder;
import unnamed.AuthStateStore;
import unnamed.EventTracker;
import unnamed.GameApiClient;
import unnamed.GameBean;
import unnamed.LoginCallback;
import unnamed.LoginConfig;
import unnamed.Logger;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.AppNavigationUtils;

public class HomeVm extends ViewModel {
    private final MutableLiveData<Boolean> guideStatusLive = new MutableLiveData<>();
    private boolean hasGuide = false;

    private final MutableLiveData<GameListState> gameListLive = new MutableLiveData<>();
    /**
     * Holds every page of games received so far, in the order they arrived; getFirstGameBean reads
     * its head.
     */
    private final List<GameBean> gameBeanList = new ArrayList<>();
    /**
     * One-based page index sent to fetchRewardList; it is reset to 1 for a first load and advanced
     * by one before each further load.
     */
    private int currentGamePage = 1;
    private final int pageSize = 10;

    /**
     * Set from each AdGroup.hasMore(); once false, load-more calls return early until a first load
     * sets it true again.
     */
    private final AtomicBoolean hasMore = new AtomicBoolean(true);
    /**
     * Starts true, so a load-more call made before the first response is ignored; every
     * reward-list callback clears it, whatever the outcome.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(true);

    private final MutableLiveData<List<GameBean>> personPageRecommendLive = new MutableLiveData<>();

    private final MutableLiveData<AdDetailList> updateRecentlyPlayLiveData = new MutableLiveData<>();

    private final MutableLiveData<GameBean> embedGameSecondLaunchLiveData = new MutableLiveData<>();

    private final MutableLiveData<LastGameDetail> embedGameSecondLaunchV2LiveData = new MutableLiveData<>();

    private final MutableLiveData<LastGameDetail> embedGameTiktokVideoLiveData = new MutableLiveData<>();

    private final MutableLiveData<Pair<String, String>> embedGameWinningIdeaLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> luckyDrawPopLiveData = new MutableLiveData<>();

    /**
     * Holds the last clipboard text already handled, so the same share code is processed once per
     * view model; it is stored before decoding, so a clip that fails to parse is not retried.
     */
    private String lastClipContent = "";

    public LiveData<List<GameBean>> getPersonPageRecommendLive() {
        return personPageRecommendLive;
    }

    public LiveData<AdDetailList> getUserRecentlyPlayLiveData() {
        return updateRecentlyPlayLiveData;
    }

    public GameBean getFirstGameBean() {
        if (gameBeanList.size() > 0) {
            return gameBeanList.get(0);
        }
        return null;
    }

    public LiveData<GameListState> getGameList() {
        return this.gameListLive;
    }

    @Deprecated
    public void coldStartBall(final AdDetailList recentGame, boolean isSplashShown) {
    }

    /**
     * Cold-start entry: VIP users and skipBall callers get no prompt; otherwise the scan runs with
     * type 1, which the second-launch logic treats as a cold start.
     */
    public void coldStartBallV2(boolean skipBall, boolean isSplashShown, @Nullable String player) {
        if (AuthStateStore.getInstance().isVip()) return;
        if (skipBall) return;
        if (!StringUtils.isEmpty(player) && player.equals(StringDecoder.decode(""))) return;
        if (!StringUtils.isEmpty(player) && player.equals(StringDecoder.decode(""))) return;
        scanTiktokVideoGameInfo(isSplashShown, 1);
    }

    /**
     * Warm-start entry: the same VIP and player checks as the cold start, plus a skip while the
     * app update dialog is showing; it uses type 2, so the cold-start-only branches are passed
     * over.
     */
    public void hotStartBall(@Nullable String player) {
        if (AuthStateStore.getInstance().isVip()) return;
        if (AppUpdateDialog.Companion.isShowing()) return;
        if (!StringUtils.isEmpty(player) && player.equals(StringDecoder.decode(""))) return;
        if (!StringUtils.isEmpty(player) && player.equals(StringDecoder.decode(""))) return;
        scanTiktokVideoGameInfo(false, 2);
    }

    public void scanTiktokVideoGameInfo(boolean isSplashShown, int type) {
        // The scan runs on the UI thread after 20 ms, so the clipboard read and the fallback's
        // setValue calls happen on the main thread.
        ThreadUtils.runOnUiThreadDelayed(() -> checkClipboardContent(isSplashShown, type), 20);
    }

    // Looks for a new share code on the clipboard; without a game found there, falls back to the second-launch ball
    private void checkClipboardContent(boolean isSplashShown, int type) {
        // Stays false unless a share code yields an ad id to fetch; only that case suppresses the
        // second-launch fallback.
        boolean hasVideo = false;
        try {
            String clipContent = AppNavigationUtils.getClipboardText(AppContextHolder.getApp());
            if (!TextUtils.isEmpty(clipContent) && clipContent.startsWith(StringDecoder.decode("")) && !clipContent.equals(lastClipContent)) {
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + clipContent);
                lastClipContent = clipContent;
                // The prefix is removed with replaceFirst, which reads its first argument as a
                // regular expression, and the rest goes through aesDecrypt; the result must parse
                // as a JSON object or the catch below takes over.
                String result = AppNavigationUtils.aesDecrypt(clipContent.replaceFirst(StringDecoder.decode(""), ""), StringDecoder.decode(""), StringDecoder.decode(""));
                JSONObject json = new JSONObject(result);
                String code = json.optString(StringDecoder.decode(""), "");
                // First response code: reports the share to EventTracker and, when the data names
                // an ad id, fetches that game's detail.
                if (code.equals(StringDecoder.decode(""))) {
                    JSONObject data = json.optJSONObject(StringDecoder.decode(""));
                    EventTracker.EventBuilder builder = EventTracker.builder(StringDecoder.decode(""));
                    String adId = "";
                    if (data != null) {
                        if (!data.isNull(StringDecoder.decode(""))) {
                            adId = data.optString(StringDecoder.decode(""), "");
                            builder.putString(StringDecoder.decode(""), adId);
                        }
                        // A missing app id is reported as -1.
                        int appId = data.optInt(StringDecoder.decode(""), -1);
                        String linkUrl = data.optString(StringDecoder.decode(""), "");
                        builder.putInt(StringDecoder.decode(""), appId);
                        builder.putString(StringDecoder.decode(""), linkUrl);
                        // The event is sent whenever a data object is present, with or without an
                        // ad id.
                        builder.send();
                        if (!StringUtils.isEmpty(adId)) {
                            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + adId);
                            hasVideo = true;
                            GameApiClient.fetchLastGameDetail(adId, (ok, detailV2, msg, logTag) -> onTiktokVideoResult(ok, detailV2, msg, logTag));
                        }
                    }
                } else if (code.equals(StringDecoder.decode(""))) {
                    // Second response code: a matching type with a non-empty url reports the url
                    // through postUserAction, but starts no game fetch, so the fallback still
                    // runs.
                    JSONObject data = json.optJSONObject(StringDecoder.decode(""));
                    if (data != null) {
                        String type2 = data.optString(StringDecoder.decode(""), "");
                        if (type2.equals(StringDecoder.decode(""))) {
                            String url = data.optString(StringDecoder.decode(""), "");
                            if (!StringUtils.isEmpty(url)) {
                                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
                                GameApiClient.postUserAction(url);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Clipboard, decryption and JSON failures are only printed, and control still reaches
            // the fallback below.
            e.printStackTrace();
        }
        if (!hasVideo) embedGameSecondLaunchBall(isSplashShown, type);
    }

    /**
     * Posts a fetched share-code game from the callback thread; a failure or null detail is only
     * logged, and no fallback follows.
     */
    private void onTiktokVideoResult(boolean ok, LastGameDetail fixData, String msg, String logTag) {
        if (ok && fixData != null) {
            embedGameTiktokVideoLiveData.postValue(fixData);
            return;
        }
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
    }

    /**
     * On the day of first open with the second-launch flag set, a cold start may show the winning
     * idea, or track an event if the config has none, and nothing is fetched. On a later day, a
     * cold start after a splash the store has not recorded shows the lucky draw. Every other path
     * fetches the last played game.
     */
    private void embedGameSecondLaunchBall(boolean isSplashShown, int type) {
        boolean isSecond = PrefsHelper.matches(StringDecoder.decode(""), StringDecoder.decode(""));
        // Today is formatted with the same pattern as the stored first-open date, so the two match
        // by calendar-day string.
        if (AuthStateStore.getInstance().getFirstOpenDate().equals(TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""))))
        {
            if (isSecond) {
                boolean second = PrefsHelper.matches(StringDecoder.decode(""), StringDecoder.decode(""));
                LoginConfig config = AuthStateStore.getInstance().getConfig();
                if (type == 1) {
                    if (second && !AuthStateStore.getInstance().isRewardDone()) {
                        if (config != null && !StringUtils.isEmpty(config.winningIdea)) {
                            embedGameWinningIdeaLiveData.setValue(new Pair<>(config.winningIdea, config.winningIdeaExtra));
                        } else {
                            EventTracker.trackEvent(StringDecoder.decode(""));
                        }
                    }
                }
                // Same-day second launches end here for both start types, even when no prompt was
                // shown.
                return;
            }
        } else {
            if (type == 1) {
                if (isSplashShown && !AuthStateStore.getInstance().isSplashShown()) {
                    luckyDrawPopLiveData.setValue(true);
                    return;
                }
            }
        }
        GameApiClient.fetchLastGameDetail("", (ok, lastGame, msg, logTag) -> handleSecondLaunchV2(ok, lastGame, msg, logTag));
    }

    private void handleSecondLaunchV2(boolean ok, LastGameDetail lastGame, String msg, String logTag) {
        if (ok && lastGame != null) {
            embedGameSecondLaunchV2LiveData.postValue(lastGame);
        } else {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
        }
    }

    public LiveData<GameBean> getEmbedGameSecondLaunchLive() {
        return embedGameSecondLaunchLiveData;
    }
    public LiveData<LastGameDetail> getEmbedGameSecondLaunchV2Live() {
        return embedGameSecondLaunchV2LiveData;
    }
    public LiveData<LastGameDetail> getEmbedGameTiktokVideoLive() {
        return embedGameTiktokVideoLiveData;
    }
    public LiveData<Pair<String, String>> getEmbedGameWinningIdeaLive() {
        return embedGameWinningIdeaLiveData;
    }
    public LiveData<Boolean> getLuckyDrawPopLive() {
        return luckyDrawPopLiveData;
    }

    public LiveData<Boolean> getGuideStatus() {
        return guideStatusLive;
    }

    public void hideGuide() {
        AuthStateStore.getInstance().markDirty(true);
        if (hasGuide) {
            guideStatusLive.postValue(false);
            hasGuide = false;
        }
    }

    public int getGuideType() {
        return 0;
    }

    /**
     * Page 1 is always accepted. Otherwise the next page is chosen only when more exist and none
     * is loading: with page 2 loaded and hasMore true, the next call asks for page 3, and a call
     * made during a load is dropped.
     */
    public void requestGameList(final boolean isFirst) {
        if (isFirst) {
            currentGamePage = 1;
            hasMore.set(true);
        } else if (hasMore.get() && !isLoading.get()) {
            currentGamePage += 1;
        } else {
            return;
        }
        // Set before the request, so a load-more arriving meanwhile is ignored until the callback
        // clears it.
        isLoading.set(true);
        if (isFirst) {
            // A first load also refreshes the recently played data; later pages fetch games only.
            requestGameListAndRecentlyPlay();
        } else {
            requestGameListOnce(isFirst);
        }
    }

    private void requestGameListAndRecentlyPlay() {
        GameApiClient.fetchFirstPageList((ok, data, msg, logTag) -> onGameListAndRecentResult(ok, data, msg, logTag));
    }

    private void onGameListAndRecentResult(boolean ok, AdDetailList detail, String msg, String logTag) {
        // A failed first-page list is only logged; the VIP check and the game page still run.
        if (!ok) Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
        GameApiClient.checkVipStatus((ok2, isVip, msg2, logTag2) -> loadGamePage(detail, ok2, isVip, msg2, logTag2));
    }

    private void loadGamePage(final AdDetailList detail, boolean ok, Boolean isVip, String msg, String logTag) {
        if (!ok) Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
        // The VIP result is stored on the recently played detail that goes into the state; with no
        // detail it is dropped.
        if (detail != null) detail.isVip = isVip;
        GameApiClient.fetchRewardList(currentGamePage, pageSize, new LoginCallback<AdGroup>() {
            @Override
            public void onResult(boolean ok, AdGroup data, String msg, String logTag) {
                // Cleared first so paging can resume even when the response is null; hasMore then
                // keeps its previous value.
                isLoading.set(false);
                List<GameBean> tmp = new ArrayList<>();
                if (data != null) {
                    hasMore.set(data.hasMore());
                    if (data.items != null && data.items.size() > 0) tmp.addAll(data.items);
                }
                // The state carries only this page's items, while gameBeanList keeps the running
                // total.
                GameListState state = GameListState.ofRecentAndGames(detail, tmp, hasMore.get());
                gameBeanList.addAll(tmp);
                gameListLive.postValue(state);
            }
        });
    }

    private void requestGameListOnce(final boolean isFirst) {
        GameApiClient.fetchRewardList(currentGamePage, pageSize, new LoginCallback<AdGroup>() {
            @Override
            public void onResult(boolean ok, AdGroup data, String msg, String logTag) {
                isLoading.set(false);
                List<GameBean> tmp = new ArrayList<>();
                if (data != null) {
                    hasMore.set(data.hasMore());
                    if (data.items != null && data.items.size() > 0) tmp.addAll(data.items);
                }
                GameListState state = isFirst ? GameListState.ofGamesOnly(tmp, hasMore.get()) : GameListState.ofGames(tmp, hasMore.get());
                gameBeanList.addAll(tmp);
                gameListLive.postValue(state);
            }
        });
    }

    /**
     * Returns the view model scoped to storeOwner, built through VmFactory only on first request,
     * so every caller with the same owner shares this state.
     */
    public static HomeVm get(ViewModelStoreOwner storeOwner) {
        return new ViewModelProvider(storeOwner, VmFactory.getInstance()).get(HomeVm.class);
    }

    /**
     * Describes one game-list update: games holds only the newly loaded page, hasMore says whether
     * another page can be requested, and showRecent says whether the recently played section
     * should take recentGame.
     */
    public static class GameListState {

        public AdDetailList recentGame;
        public List<GameBean> games;
        public boolean showRecent;

        public boolean hasMore;

        // 只更新游戏列表
        public static GameListState ofGames(List<GameBean> games, boolean hasMore) {
            GameListState state = new GameListState();
            state.recentGame = null;
            state.showRecent = false;
            state.games = games;
            state.hasMore = hasMore;
            return state;
        }

        // 既更新游戏列表也更新最近游玩
        public static GameListState ofRecentAndGames(AdDetailList recentGame, List<GameBean> games, boolean hasMore) {
            GameListState state = new GameListState();
            state.recentGame = recentGame;
            state.showRecent = true;
            state.games = games;
            state.hasMore = hasMore;
            return state;
        }

        /**
         * Flags the recent section for update without supplying it, so showRecent is true while
         * recentGame is null.
         */
        public static GameListState ofGamesOnly(List<GameBean> games, boolean hasMore) {
            GameListState state = new GameListState();
            state.recentGame = null;
            state.showRecent = true;
            state.games = games;
            state.hasMore = hasMore;
            return state;
        }
    }

    /**
     * Refreshes only the recently played section: the first-page list, then the VIP check, then a
     * setValue on its LiveData.
     */
    public void refreshUserRecentlyPlay() {
        GameApiClient.fetchFirstPageList((ok, data, msg, logTag) -> onRefreshRecentResult(ok, data, msg, logTag));
    }

    private void onRefreshRecentResult(boolean ok, AdDetailList detail, String msg, String logTag) {
        // A failed or null first-page result stops here, so observers keep their previous value.
        if (!ok) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
            return;
        }
        if (detail != null)
            GameApiClient.checkVipStatus((ok2, isVip, msg2, logTag2) -> onRecentPlayResult(detail, ok2, isVip, msg2, logTag2));
    }

    private void onRecentPlayResult(AdDetailList detail, boolean ok, Boolean isVip, String msg, String logTag) {
        if (!ok) Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
        // The VIP value is applied even when the check reported failure.
        detail.isVip = isVip;
        updateRecentlyPlayLiveData.setValue(detail);
    }

    public void requestGameRecommend() {
        // Requests the first page of 20 recommendations, separate from the home list's paging
        // state.
        GameApiClient.fetchRewardDetail(1, 20, (ok, data, msg, logTag) -> onRecommendResult(ok, data, msg, logTag));
    }

    private void onRecommendResult(boolean ok, AdGroup data, String msg, String logTag) {
        if (ok) {
            // The items list is posted as received, so observers can get null when the group has
            // no items.
            personPageRecommendLive.postValue(data.items);
        } else {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + logTag);
        }
    }
}
