/*
 * Shows the game list with pull to refresh, load more, an optional recently played header and one
 * autoplaying item. Data arrives through HomeVm LiveData observed in initData, which also sends an
 * open event with the optional source, bumps the launch count and requests the first page. In
 * onGameListChanged, showRecent marks a first-page response that replaces the list or shows the
 * error page, while any other response is appended; hasMore sets the load-more state. After each
 * refresh with data, coldStartBall runs once per fragment instance and the playing item is worked
 * out again. The guide-status and embedded-game streams open a guide overlay or an
 * EmbedGameDialog.
 */
package com.daltatix.yhyyb.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.base.page.AbstractFragment;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageGameListBinding;

import java.util.List;

import unnamed.AdDetailList;
import unnamed.AppNavigationUtils;
import unnamed.AuthStateStore;
import unnamed.EventTracker;
import unnamed.GameBean;
import unnamed.LoadMoreListener;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * @description 游戏列表
 */
public class GameListFragment extends AbstractFragment<PageGameListBinding> {

    private GameListAdapter gameListAdapter;
    private LinearLayoutManager layoutManager;
    private boolean mIsShownGuide = false;

    private View mRecentlyPlayHeaderView = null;

    @Override
    public void initData() {
        // The fragment itself is the lifecycle owner, so updates arrive only while it is started
        // and stop when it is destroyed.
        HomeVm viewModel = HomeVm.get(getActivity());
        viewModel.getGameList().observe(GameListFragment.this, this::onGameListChanged);
        viewModel.getUserRecentlyPlayLiveData().observe(GameListFragment.this, this::onRecentlyPlayChanged);
        viewModel.getEmbedGameSecondLaunchLive().observe(GameListFragment.this, this::onEmbedGameLaunch);
        HomeVm.get(getActivity()).getGuideStatus().observe(GameListFragment.this, this::onGuideStatusChanged);

        // A missing or null source comes back as the default "", and the event leaves the source
        // field out.
        String source = getArguments() != null ? getArguments().getString(StringDecoder.decode(""), "") : "";
        EventTracker.EventBuilder eventBuilder = EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!source.isEmpty()) {
            eventBuilder.put(StringDecoder.decode(""), source);
        }
        eventBuilder.send();

        AuthStateStore.getInstance().incrementLaunchCount();

        // true asks for the first page, which arrives as a showRecent response.
        loadData(true);
    }

    @Override
    public void initView() {

        if (!StringDecoder.decode("").equals(StringDecoder.decode(""))) {
            binding.gameTitleImg.setOnLongClickListener(this::onGameTitleLongClick);

        }

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_blue_light);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.gameRecyclerView.setLayoutManager(layoutManager);
        // Without an animator, notifyItemChanged from play-position updates redraws the row in
        // place with no change animation.
        binding.gameRecyclerView.setItemAnimator(null);
        binding.gameRecyclerView.setHasFixedSize(true);

        gameListAdapter = new GameListAdapter(AppNavigationUtils.createMediaController(getContext()));
        binding.gameRecyclerView.setAdapter(gameListAdapter);
        binding.gameRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The playing item is worked out again only once scrolling stops, not on every
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateFirstCompletelyVisibleItemPosition();
                }
            }
        });

        gameListAdapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // false asks for the next page, which is appended rather than replacing the list.
                loadData(false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public PageGameListBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return PageGameListBinding.inflate(inflater, viewGroup, false);
    }

    private boolean onGameTitleLongClick(View v) {
        startActivity(new Intent(getActivity(), TestFragment.class));
        return false;
    }

    private void showGuide() {
        int sdp10 = AppNavigationUtils.dipToPx(getActivity(), getResources().getDimension(R.dimen.margin_default));
        int top = binding.swipeRefreshLayout.getTop();

        // The guide is placed below the recently played header when there is one, at list left
        // plus margin and list top plus header height; with no header the height is 0.
        int viewH = 0;
        if (mRecentlyPlayHeaderView != null) {
            viewH = mRecentlyPlayHeaderView.getHeight();
        }

        Context context = getContext();
        if (context == null)
            return;

        new GuideDialogView(getContext())
                .setGuideOffset(new Pair<>(binding.swipeRefreshLayout.getLeft() + sdp10, top + viewH))
                .showIn(binding.flGuide);

    }

    private void loadData(boolean executeRefreshLoad) {
        HomeVm.get(getActivity()).requestGameList(executeRefreshLoad);
    }

    private void showPageError() {
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.pageError.getRoot().setVisibility(View.VISIBLE);
        binding.pageError.getRoot().setOnClickListener(this::onErrorRetryClick);
    }

    private void hidePageError() {
        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.pageError.getRoot().setVisibility(View.GONE);
    }

    private void onErrorRetryClick(View v) {
        hidePageError();
        // Shows the spinner again, because the next first-page response is what clears it.
        binding.swipeRefreshLayout.setRefreshing(true);
        loadData(true);
    }

    private void onRefresh() {
        loadData(true);
    }

    private void updateFirstCompletelyVisibleItemPosition() {
        // Either value can be -1 when no item is fully visible; changePlayPos clamps both.
        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

        gameListAdapter.changePlayPos(pos, lastPos);
    }

    private void onGameListChanged(HomeVm.GameListState gameListState) {
        List<GameBean> beans = gameListState.games;

        if (gameListState.showRecent) {
            updateRecentlyPlayHeader(gameListState.recentGame);
        }

        // Only first-page responses stop the spinner; an empty first page shows the error page and
        // empties the list.
        if (gameListState.showRecent) {
            // 说明此次请求的是第一页数据，清空之前的数据
            binding.swipeRefreshLayout.setRefreshing(false);
            if (beans == null || beans.isEmpty()) {
                showPageError();
                gameListAdapter.clearData();
            } else {
                gameListAdapter.resetData(beans);
                hidePageError();
                afterRefreshGameList(gameListState.recentGame);
            }
        } else {
            // 追加数据
            gameListAdapter.addListData(beans);
        }

        // loadMoreEnd tells the load-more module there are no more pages, while loadMoreComplete
        // lets it ask again.
        if (gameListState.hasMore) {
            gameListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            gameListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void afterRefreshGameList(AdDetailList recentGame) {
        HomeVm homeViewModel = HomeVm.get(getActivity());
        // The flag lives on this instance, so later refreshes skip coldStartBall; the auto-launch
        // flag comes from the arguments set in newInstance.
        if (!mIsShownGuide) {
            // 是否是自启动首次请求游戏列表
            // 记录是否已经展示过引导浮窗
            homeViewModel.coldStartBall(recentGame, getArguments() != null ? getArguments().getBoolean(StringDecoder.decode(""), false) : false);
            mIsShownGuide = true;
        }
        // Runs after resetData so a play position is chosen for the new list without waiting for a
        // scroll.
        updateFirstCompletelyVisibleItemPosition();
    }

    /**
     * Both values go into the arguments, which initData and afterRefreshGameList read under
     * matching keys.
     */
    public static GameListFragment newInstance(boolean isFromBgAutoLaunch, @Nullable String source) {
        GameListFragment fragment = new GameListFragment();

        Bundle bund = new Bundle();
        bund.putBoolean(StringDecoder.decode(""), isFromBgAutoLaunch);
        bund.putString(StringDecoder.decode(""), source);

        fragment.setArguments(bund);
        return fragment;
    }

    private void onRecentlyPlayChanged(AdDetailList bean) {
        updateRecentlyPlayHeader(bean);
    }

    private void updateRecentlyPlayHeader(AdDetailList recentlyBean) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The red-bag flag is false when there is no recently played entry.
        boolean z = (recentlyBean != null && recentlyBean.redBag);
        GameListHeaderView headerView = new GameListHeaderView(context)
                .setRecentlyPlayBean(recentlyBean)
                .setRedBag(z);

        // A new header view is built on every update. The kept reference lets a later update
        // remove it and lets showGuide read its height.
        if (headerView.shouldShow()) {
            gameListAdapter.setHeaderView(headerView);
            mRecentlyPlayHeaderView = headerView;
        } else {
            if (mRecentlyPlayHeaderView != null) {
                gameListAdapter.removeHeaderView(mRecentlyPlayHeaderView);
                mRecentlyPlayHeaderView = null;
            }
        }
    }

    private void onEmbedGameLaunch(GameBean gameBean) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Each emission opens the dialog, which closes any earlier one through
        // EmbedGameDialog.show.
        EmbedGameDialog.show(activity, gameBean, new EmbedGameDialog.PlayMoreListener() {
            @Override
            public void onPlayMore() {
                if (getActivity() == null) {

                }
            }
        });
    }

    private void onGuideStatusChanged(Boolean forceUpdate) {
        // The guide is shown only for a true value while the fragment is still attached to an
        // activity.
        if (forceUpdate && getActivity() != null) {
            // 需要更新浮窗
            showGuide();
        }
    }
}
