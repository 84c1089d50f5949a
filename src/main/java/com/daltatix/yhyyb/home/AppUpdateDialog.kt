/*
 * Shows a full-screen upgrade prompt built from an UpgradeResponse and drives the app download
 * from it. The companion holds at most one dialog through a weak reference: show replaces any
 * earlier dialog, and dismiss closes it and clears the reference. onCreate binds the layout, then
 * resetBtnStatus picks the buttons by response code. A download button calls downloadApp, which
 * hides the buttons, shows the progress bar and starts a DownloadTask. The task's listener updates
 * the bar, installs the file when it completes, or restores the buttons when it fails, and
 * dismissing the dialog cancels any running task.
 */
package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogAppUpdateBinding
import java.lang.ref.WeakReference
import unnamed.AppManager
import unnamed.DownloadListener
import unnamed.DownloadTask
import unnamed.EventTracker
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UpgradeResponse

@SuppressLint("ViewConstructor")
class AppUpdateDialog(
    context: Context,
    private val versionUpgradeVo: UpgradeResponse,
    private val callback: UpdateCallback,
) : FullScreenPopupView(context) {

    /**
     * Called when the dialog closes itself through the skip, close or unknown-code paths, each
     * time after Companion.dismiss has run; onDismiss does not call it, so dismissals started
     * elsewhere do not reach it.
     */
    interface UpdateCallback {
        fun onDismissRequested()
    }

    /**
     * Stays null until onCreate binds the content view, so every helper that touches views returns
     * early before then.
     */
    private var binding: DialogAppUpdateBinding? = null

    /**
     * The one download this dialog owns: downloadApp and onRetry set it, the listener clears it on
     * completion or failure, and cancelDownload reads it.
     */
    private var currentDownloadTask: DownloadTask? = null

    override fun doAfterShow() {
        super.doAfterShow()
        // Records the exposure once the dialog is shown, tagged with one value when the code is 2
        // and another for any other code.
        EventTracker.builder(StringDecoder.decode(""))
            .put(
                StringDecoder.decode(""),
                if (versionUpgradeVo.code == 2) StringDecoder.decode("")
                else StringDecoder.decode("")
            )
            .track()
    }

    override fun onCreate() {
        super.onCreate()
        val b = DialogAppUpdateBinding.bind(contentView).also {
            binding = it
        }
        // Upgrade notes are rendered as HTML, and a null upgradeInfo or content shows empty text;
        // the movement method on the next line lets long notes scroll inside the TextView.
        b.tvUpdateInfo.text = Html.fromHtml(versionUpgradeVo.upgradeInfo?.upgradeContent ?: "")
        b.tvUpdateInfo.movementMethod = ScrollingMovementMethod.getInstance()
        b.tvVersionName.text = versionUpgradeVo.upgradeInfo?.versionCodeStr ?: ""
        // Must come after binding is assigned, because resetBtnStatus returns early while binding
        // is null.
        resetBtnStatus()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops any running download so it cannot go on to install after the prompt is gone.
        cancelDownload()
    }

    private fun cancelDownload() {
        currentDownloadTask?.let {
            Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + it.describe()
            )
            it.cancel()
            // This toast appears on every cancel, including the one downloadApp makes before it
            // starts a new task.
            ToastUtil.show(context, StringDecoder.decode(""))
        }
    }

    private fun downloadApp() {
        // Cancelling first keeps at most one task per dialog.
        cancelDownload()
        updateDownloadBtnStatus()
        var progress = 0f
        val result = runCatching {
            AppManager.createDownloadTask(
                versionUpgradeVo.upgradeInfo?.url ?: "",
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                object : DownloadListener {
                    override fun onStarted(task: DownloadTask?) {
                    }

                    override fun onProgress(task: DownloadTask?, current: Int, total: Int) {
                        // Float division: for example, current 512 of total 2048 gives 25f, and a
                        // zero total yields Infinity or NaN rather than throwing.
                        progress = ((current * 100.0f) / total)
                        Logger.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + progress
                        )
                        binding?.pbDownload?.progress = progress
                    }

                    override fun onRetry(task: DownloadTask?, current: Int, total: Int) {
                        Logger.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + ((current * 100.0f) / total).toInt()
                        )
                        // The retry may hand back a different task object, so it replaces the
                        // stored one to keep cancelDownload aimed at the live download.
                        task?.let { currentDownloadTask = it }
                    }

                    override fun onPaused(task: DownloadTask?, current: Int, total: Int) {
                    }

                    override fun onCompleted(task: DownloadTask?) {
                        Logger.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + task?.path
                        )
                        // With no task or no path the method returns before installing, and
                        // currentDownloadTask stays set.
                        if (task == null) return
                        val filePath = task.path ?: return
                        // Sets the bar to full whatever the last reported progress was, then hands
                        // the file to AppManager.install.
                        binding?.pbDownload?.progress = 100f
                        AppManager.install(filePath)
                        clearTask()
                    }

                    override fun onFailed(task: DownloadTask?, e: Throwable?) {
                        Logger.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + (e?.message ?: "")
                        )
                        // Brings back the buttons for the response code so the user can retry; for
                        // an unknown code this closes the dialog instead.
                        resetBtnStatus()
                        ToastUtils.showShort(StringDecoder.decode(""))
                        clearTask()
                    }

                    private fun clearTask() {
                        currentDownloadTask = null
                    }
                })
        }
        try {
            // getOrThrow rethrows whatever createDownloadTask threw. The catch restores the
            // buttons for an Exception, while other Throwables propagate.
            val task = result.getOrThrow()
            Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + task.describe()
            )
            currentDownloadTask = task
        } catch (e: Exception) {
            e.printStackTrace()
            resetBtnStatus()
        }
    }

    private fun resetBtnStatus() {
        val b = binding ?: return
        // 2: forced update, 3: optional update, anything else closes the dialog
        when (versionUpgradeVo.code) {
            // Forced update: only the update button is offered. The close icon is made invisible
            // and loses its listener, and show already blocks back press and outside touch, so
            // downloading is the only way forward.
            2 -> {
                b.tvForceUpdate.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(b.tvForceUpdate) {
                    downloadApp()
                    EventTracker.builder(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .track()
                }
                b.ivClose.visibility = View.INVISIBLE
                b.ivClose.setOnClickListener(null)
            }
            // Optional update: skip and close both go through Companion.dismiss, which closes the
            // most recently shown dialog, and then notify the callback.
            3 -> {
                b.flOptionalUpdate.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(b.tvOptionalSkip) {
                    Companion.dismiss()
                    callback.onDismissRequested()
                    EventTracker.builder(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .track()

                }
                ClickUtils.applySingleDebouncing(b.tvOptionalUpdate) {
                    downloadApp()
                    EventTracker.builder(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .track()
                }
                b.ivClose.visibility = View.VISIBLE
                b.ivClose.setOnClickListener {
                    Companion.dismiss()
                    callback.onDismissRequested()
                }
            }
            else -> {
                // This branch is also reached from onCreate, so a response with any other code
                // closes the dialog as soon as it is created.
                Companion.dismiss()
                callback.onDismissRequested()
            }
        }
    }

    private fun updateDownloadBtnStatus() {
        val b = binding ?: return
        // Hides both button groups so no second download can be started while the bar is showing.
        b.tvForceUpdate.visibility = View.GONE
        b.flOptionalUpdate.visibility = View.GONE
        b.pbDownload.visibility = View.VISIBLE
        b.pbDownload.progressTemplate = StringDecoder.decode("")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    companion object {

        /**
         * Held weakly so the static field does not keep the dialog and its Context alive; null
         * means nothing has been shown or the dialog was dismissed.
         */
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun show(context: Context, versionUpgradeVo: UpgradeResponse, callback: UpdateCallback) {
            // Any earlier dialog is dismissed first, and its onDismiss cancels that dialog's
            // download.
            if (weakDialog != null) {
                dismiss()
            }
            val dialog = AppUpdateDialog(context, versionUpgradeVo, callback)
            // The scrim colour is a hidden string, blank here, which parseColor refuses: the popup's own scrim shows.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
            dialog.show()
            weakDialog = WeakReference(dialog)
        }

        fun isShowing(): Boolean {
            // Reports only that the reference is set, not whether the dialog is still alive or
            // visible.
            return weakDialog != null
        }

        fun dismiss() {
            if (weakDialog == null) return
            weakDialog?.get()?.dismiss()
            // Cleared even when the referent was already collected, so the next show starts fresh.
            weakDialog = null
        }
    }
}
