/*
 * Bottom popup that shares one CoverItem. Each icon's click handler passes a target key to
 * getShareUrl and then dismisses the popup. getShareUrl builds a report URL from the item's game
 * prdId, its item id and that key, then asks GameApiClient for a share link. When the link
 * arrives, the same key selects shareToWxMoments, shareToWx, shareToQQ, or a clipboard copy with a
 * toast.
 */
package com.daltatix.yhyyb.home.tiktok

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.daltatix.yhyyb.R
import unnamed.AppNavigationUtils
import unnamed.CoverItem
import unnamed.EventSender
import unnamed.GameApiClient
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.StringDecoder
import unnamed.ToastUtil

@SuppressLint("ViewConstructor")
class TiktokShareDialog(
    context: Context,
    private val tiktokItemBean: CoverItem
) :
    BottomPopupView(context) {
    /**
     * BottomPopupView inflates this layout, and onCreate looks up the icons inside it by id.
     */
    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_tiktok_share
    }

    // Requests a share link for the item, then hands it to the chosen share target
    private fun getShareUrl(shareType: String) {
        // prdId is passed as null when the item has no game bean.
        val url = AppNavigationUtils.buildReportUrl(context, tiktokItemBean.getGameBean()?.prdId, tiktokItemBean.getItemId(), shareType)
        // Paired with Logger.stop at the start of the callback, which runs whether or not the
        // request succeeded.
        Logger.start()
        GameApiClient.requestShareUrl(url, object : LoginCallback<String> {
            override fun onResult(success: Boolean,
                    data: String?,
                    message: String?,
                    errorJson: String?
            ) {
                Logger.stop()
                val shareExtra = StringDecoder.decode("RUZEQ0AOFxpPTVRJXB5JW0FXWFFbUl4cU1xeG0hHV1MYWldDWFpAF1lXUFgCAAMCAwUIBxZHWUo=")
                // Only the link's emptiness decides the outcome, and success is not checked, so a
                // null link takes the else branch with an error toast.
                val nwUrl = data.orEmpty()
                if (nwUrl.isNotEmpty()) {
                    // These keys must match the ones the click handlers pass. A key that matches
                    // no branch silently does nothing.
                    when (shareType) {
                        StringDecoder.decode("eld9XF5RVkFL") -> {
                            EventSender.getInstance().shareToWxMoments(tiktokItemBean.getShareTitle(), tiktokItemBean.getShareContent(), nwUrl, shareExtra)
                        }
                        StringDecoder.decode("eldzW1JA") -> {
                            EventSender.getInstance().shareToWx(tiktokItemBean.getShareTitle(), tiktokItemBean.getShareContent(), nwUrl, shareExtra)
                        }
                        // The clipboard branch is the only one that ignores shareExtra and the
                        // item's title and content.
                        StringDecoder.decode("eGB8") -> {
                            ClipboardUtils.copyText(nwUrl)
                            ToastUtil.show(context, StringDecoder.decode("yJa91ruC3r2o0r2y"))
                        }
                        StringDecoder.decode("fGM=") -> {
                            EventSender.getInstance().shareToQQ(tiktokItemBean.getShareTitle(), tiktokItemBean.getShareContent(), nwUrl, shareExtra)
                        }
                    }
                }else{
                    ToastUtil.show(context, StringDecoder.decode("yqav1buk36qV3qST1L6W1pCJ3YyS2JG+2JyE05C43ae5yLS925yh"))
                }
            }
        })
    }
    public override fun onCreate() {
        super.onCreate()
        // dismiss runs right after the request starts, so the callback fires after the popup has
        // closed but still uses this view's context for its toasts.
        findViewById<ImageView>(R.id.ivUrl)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("eGB8"))
            dismiss()
        }
        findViewById<ImageView>(R.id.ivWx)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("eldzW1JA"))
            dismiss()
        }
        findViewById<ImageView>(R.id.ivWxMoments)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("eld9XF5RVkFL"))
            dismiss()
        }
        findViewById<ImageView>(R.id.ivQQ)?.setOnClickListener {
            getShareUrl(StringDecoder.decode("fGM="))
            dismiss()
        }
        // Cancel only closes the popup and sends no request.
        findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Builds the popup through XPopup with the given item and shows it.
         */
        fun show(context: Context, item: CoverItem) {
            XPopup.Builder(context)
                .asCustom(TiktokShareDialog(context, item))
                .show()
                .show()
        }
    }
}
