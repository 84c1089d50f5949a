/*
 * Adapts a list of games and makes sure at most one item is marked playing at a time.
 * prePlayPosition holds the data index of that item, or -1 when none plays. The fragment passes
 * visible adapter positions to changePlayPos, which picks the first playable item in that range
 * and clears the old one. clearData and resetData stop the playing item before the list is
 * swapped. Adapter positions count header views and data indices do not, so each conversion adds
 * or subtracts getHeaderLayoutCount.
 */
package com.daltatix.yhyyb.home;

import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.ItemGameBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameBean;
import unnamed.GameItemBinder;
import unnamed.LoadMoreHelper;
import unnamed.LoadMoreSupport;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * @description 游戏列表加载适配器
 */
public class GameListAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreSupport {

    private final MediaController mediaController;
    /**
     * Data index, not adapter position; -1 means no item is playing.
     */
    private int prePlayPosition = -1;

    public GameListAdapter(MediaController controller) {
        super(R.layout.item_game_list);
        this.mediaController = controller;
    }

    public GameListAdapter(@Nullable List<GameBean> data, MediaController controller) {
        super(R.layout.item_game_list, data);
        this.mediaController = controller;
    }

    /**
     * 停止上一个播放位置视频
     */
    private void stopLastPlayPos() {
        List<GameBean> data = getData();
        // The bounds check covers a stale index after the list shrank; when the index is out of
        // range, nothing changes, not even the field.
        if (prePlayPosition >= 0 && prePlayPosition < data.size()) {
            GameBean pre = data.get(prePlayPosition);
            pre.playing = false;
            updateItemChanged(prePlayPosition);
            prePlayPosition = -1;
        }
    }

    private void updateItemChanged(int pos) {
        // 更新给定位置中列表数据
        notifyItemChanged(pos + getHeaderLayoutCount());
    }

    public void addListData(List<GameBean> newData) {
        // Null or empty pages are ignored, so the list is left as it is.
        if (newData == null || newData.isEmpty()) return;
        addData(newData);
    }

    @NonNull
    @Override
    public LoadMoreHelper addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new LoadMoreHelper(baseQuickAdapter);
    }

    public void changePlayPos(int firstPos, int lastPos) {
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + firstPos + StringDecoder.decode("") + lastPos + StringDecoder.decode("") + prePlayPosition);
        List<GameBean> data = getData();
        if (data.isEmpty()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        // 第一个完全可见以及最后一个完全可见可能由于没有item可见而为负数
        firstPos -= getHeaderLayoutCount();
        if (firstPos < 0) {
            firstPos = 0;
        }

        lastPos -= getHeaderLayoutCount();
        if (lastPos > data.size() - 1) {
            lastPos = data.size() - 1;
        } else if (lastPos < 0) {
            lastPos = 0;
        }

        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + firstPos + StringDecoder.decode("") + lastPos);

        boolean findStart = false;
        for (int index = firstPos; index <= lastPos; index++) {
            GameBean bean = data.get(index);
            if (!bean.canPlay()) {
                continue;
            }
            // If the first playable item is already playing, nothing is redrawn. Otherwise the new
            // item is marked playing and the old one is stopped, and prePlayPosition is
            // overwritten only after stopLastPlayPos has read the old value.
            if (index != prePlayPosition) {
                bean.playing = true;
                updateItemChanged(index);
                Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + index);
                if (prePlayPosition >= 0) {
                    stopLastPlayPos();
                    Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + prePlayPosition);
                }
                prePlayPosition = index;
            }
            findStart = true;
            break;
        }
        // No playable item in the visible range, so the one that was playing is stopped.
        if (!findStart && prePlayPosition >= 0) {
            stopLastPlayPos();
            prePlayPosition = -1;
        }
    }

    public void clearData() {
        // Stopped first so the redraw reaches the old row before the list is replaced.
        if (prePlayPosition >= 0) {
            stopLastPlayPos();
        }

        setNewInstance(new ArrayList<>());   // 清空
    }

    public int getDataSize() {
        return getData().size();
    }

    public void resetData(List<GameBean> newData) {
        // The playing item is stopped even for null or empty input, which returns early and keeps
        // the old list.
        if (prePlayPosition >= 0) {
            stopLastPlayPos();
        }
        if (newData == null || newData.isEmpty()) {
            return;
        }
        setNewInstance(newData);    // 清空 之前数据
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameBean data) {

        View itemView = helper.getViewOrNull(R.id.guide_item_game);
        if (itemView == null) return;

        ItemGameBinding itemBinding = ItemGameBinding.bind(itemView);
        // The data index, without headers, is passed so it lines up with prePlayPosition.
        GameItemBinder.bind(helper.getLayoutPosition() - getHeaderLayoutCount(), itemBinding, data, mediaController, null);
    }
}
