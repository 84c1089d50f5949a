/*
 * Shows one game in a centred popup as wide as the screen, with a button to continue that game and
 * a button to play more. The static weak reference always points at the popup from the latest show
 * call, so a new show closes any earlier one first. onCreate binds the game item, marks it playing
 * and wires both buttons. doAfterShow sends a tracking event with the game id and package name.
 * Continue launches the game through GameLauncher and closes the popup, while play more closes it
 * and hands control to the listener.
 */
package com.daltatix.yhyyb.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.DialogEmbedGameBinding;

import java.lang.ref.WeakReference;

import unnamed.AppNavigationUtils;
import unnamed.AuthStateStore;
import unnamed.EventTracker;
import unnamed.GameBean;
import unnamed.GameItemBinder;
import unnamed.GameLauncher;
import unnamed.PopupFactory;
import unnamed.StringDecoder;

/**
 * @description 内嵌游戏窗口弹窗
 */
@SuppressLint("ViewConstructor")
public class EmbedGameDialog extends CenterPopupView {

    /**
     * Shared by all instances and cleared by hide; being weak, it does not keep a dismissed popup
     * alive.
     */
    private static WeakReference<BasePopupView> weakDialog;
    private final GameBean gameBean;
    private final PlayMoreListener callback;
    private DialogEmbedGameBinding binding;

    public EmbedGameDialog(@NonNull Context context, GameBean gameBean, PlayMoreListener listener) {
        super(context);
        this.gameBean = gameBean;
        this.callback = listener;
    }

    /**
     * Does nothing when no popup was recorded, and otherwise clears the reference even if the
     * popup was already collected.
     */
    public static void hide() {
        WeakReference<BasePopupView> ref = weakDialog;
        if (ref == null) {
            return;
        }
        BasePopupView dialog = ref.get();
        if (dialog != null) {
            dialog.dismiss();
        }
        weakDialog = null;
    }

    public static void show(Context context, GameBean gameBean, PlayMoreListener callback) {
        // Keeps at most one popup on screen by closing the earlier one before building the next.
        if (weakDialog != null) {
            hide();
        }
        // Back press and outside touches are both turned off, so only the two buttons close the
        // popup.
        BasePopupView dialog = new PopupFactory.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new EmbedGameDialog(context, gameBean, callback))
                .show();
        weakDialog = new WeakReference<>(dialog);
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();

        EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), gameBean.gameId)
                .put(StringDecoder.decode(""), gameBean.packageName)
                .send();
    }

    @Override
    public int getMaxWidth() {
        // Returns the full screen width so the centred popup can fill the width of the screen.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (gameBean == null) {
            // 显示了，数据却为空
            hide();
            return;
        }
        // Runs only with a non-null game, so every handler below can use gameBean and binding.
        binding = DialogEmbedGameBinding.bind(contentView);
        // The 500 ms debounce stops a fast double tap from launching the game twice or calling the
        // listener twice.
        ClickUtils.applySingleDebouncing(binding.tvPlayMore, 500, view -> onPlayMoreClick(view));
        ClickUtils.applySingleDebouncing(binding.tvContinueGame, 500, view -> onContinueGameClick(view));
        // Set before binding so the bound item sees the game as playing; -1 is passed as the index
        // because the item is not part of a list.
        gameBean.playing = true;
        GameItemBinder.bindDialogItem(-1, binding.guideItemGame, gameBean, AppNavigationUtils.createMediaController(getContext()));

        AuthStateStore.getInstance().setNotifyDisabled();
    }

    private void onContinueGameClick(View v) {
        if (gameBean == null) {
            return;
        }
        String gameId = gameBean.gameId;
        String packageName = gameBean.packageName;

        EventTracker.trackEvent(StringDecoder.decode("") + gameId + StringDecoder.decode("") + packageName);

        // The popup is closed right after launch; the event after it still reads the final
        // gameBean field.
        GameLauncher.getInstance().launch(gameId, packageName);

        hide();

        EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), gameBean.gameId)
                .put(StringDecoder.decode(""), gameBean.packageName)
                .send();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_embed_game;
    }

    /**
     * The listener passed to show must not be null, because it is called here without a check,
     * after the popup is closed and the event is sent.
     */
    private void onPlayMoreClick(View v) {
        hide();

        EventTracker
                .builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
        callback.onPlayMore();
    }

    public interface PlayMoreListener {
        void onPlayMore();
    }
}
