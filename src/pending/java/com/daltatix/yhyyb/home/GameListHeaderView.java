/*
 * Shows up to four recently played games and an optional red-packet button above a game list.
 * setRecentlyPlayBean and setRedBag each set their part's visibility and record a flag. shouldShow
 * reads those flags, so both setters should run before it is asked. Both setters return the view
 * so calls can be chained. Tapping a game either launches it in place through GameLauncher or
 * opens it through AppNavigationUtils, with a source that depends on the home screen's guide type.
 */
package com.daltatix.yhyyb.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.ItemGameRecentlyPlayBinding;
import com.daltatix.yhyyb.embedded_game.GameCashBackRedPacketFragment;

import unnamed.AppNavigationUtils;
import unnamed.EventTracker;
import unnamed.GameBean;
import unnamed.GameLauncher;
import unnamed.AdDetailList;
import com.bumptech.glide.Glide;
import unnamed.StringDecoder;

public class GameListHeaderView extends ConstraintLayout {

    /**
     * Stays false until setRecentlyPlayBean is given a non-empty list.
     */
    private boolean hasRecentlyPlay;

    private ItemGameRecentlyPlayBinding binding;

    /**
     * Mirrors the last value passed to setRedBag; it is false on a new view.
     */
    private boolean hasRedBag;

    public GameListHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GameListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so bind(this)
     * can find them; binding before inflating would find no views.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_game_recently_play, this);
        binding = ItemGameRecentlyPlayBinding.bind(this);
    }

    public GameListHeaderView setRecentlyPlayBean(AdDetailList recentlyPlayBean) {
        // A null bean or an empty game list hides the whole recent card and clears the flag, so
        // shouldShow then depends only on the red bag.
        if (recentlyPlayBean == null || recentlyPlayBean.games.isEmpty()) {
            binding.cdRecently.setVisibility(GONE);
            hasRecentlyPlay = false;
            return this;
        }

        final Context context = getContext();
        // Only the first four recently played games have a slot in the layout
        for (int i = 0; i < recentlyPlayBean.games.size(); i++) {
            GameBean game = recentlyPlayBean.games.get(i);
            ImageView iv;
            TextView tv;
            // Each index picks its own image and text slot, and index 4 reaches the break. A list
            // of six games therefore fills four slots and never looks at the last two.
            if (i == 0) {
                iv = binding.ivGame1;
                tv = binding.tvGame1;
            } else if (i == 1) {
                iv = binding.ivGame2;
                tv = binding.tvGame2;
            } else if (i == 2) {
                iv = binding.ivGame3;
                tv = binding.tvGame3;
            } else if (i == 3) {
                iv = binding.ivGame4;
                tv = binding.tvGame4;
            } else {
                break;
            }

            Glide.with(context)
                    .load(game.iconUrl)
                    .into(iv);

            tv.setText(game.name);
            // The lambda captures this iteration's game, so each slot opens its own game and not
            // the last one in the loop.
            iv.setOnClickListener(v -> {
                if (game.isEmbedded()) {
                    EventTracker.trackEvent(StringDecoder.decode("") + game.embeddedGameId + StringDecoder.decode("") + game.name);
                    GameLauncher.getInstance()
                            .launch(game.embeddedGameId, game.name);
                } else {
                    String source = StringDecoder.decode("");
                    // The source depends on the guide type shown on the home screen
                    if (context instanceof HomeActivity) {
                        // The guide type is read at click time from the activity's HomeVm, so it
                        // reflects the current state. Any value other than 1 or 2 keeps the
                        // default source.
                        HomeVm vm = HomeVm.get((ViewModelStoreOwner) context);
                        int guideType = vm.getGuideType();
                        if (guideType == 1) {
                            source = StringDecoder.decode("");
                        } else if (guideType == 2) {
                            source = StringDecoder.decode("");
                        }
                    }
                    AppNavigationUtils.openUrlY(context, game.id + "", source);
                }
                // Runs after either branch, so every tap on a game is reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        binding.cdRecently.setVisibility(VISIBLE);
        hasRecentlyPlay = true;
        return this;
    }

    /**
     * A listener is attached only when redBag is true. A later false call hides the image without
     * removing the listener.
     */
    public GameListHeaderView setRedBag(boolean redBag) {
        binding.ivRedBag.setVisibility(redBag ? VISIBLE : GONE);
        if (redBag) {
            // applySingleDebouncing drops quick repeat taps, so the red-packet fragment is not
            // opened twice.
            ClickUtils.applySingleDebouncing(binding.ivRedBag, view -> {
                final Context context = view.getContext();
                if (context != null) {
                    GameCashBackRedPacketFragment.showFragment(context, false, "");
                }
                EventTracker.builder(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .send();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        hasRedBag = redBag;
        return this;
    }

    /**
     * Returns true if either part was set up, and false on a new view where neither setter has
     * run.
     */
    public boolean shouldShow() {
        return hasRecentlyPlay || hasRedBag;
    }
}
