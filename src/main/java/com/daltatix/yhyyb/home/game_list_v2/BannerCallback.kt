package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2BannerBean
import unnamed.BannerItem
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Banner 区域请求在 Coroutine 环境中的回调适配。 */
class BannerCallback(
    private val cont: Continuation<BannerItem>
) : LoginCallback<GameV2BannerBean> {
    override fun onResult(success: Boolean, d: GameV2BannerBean?, code: String?, msg: String?) {
        if (success) {
            cont.resume(BannerItem(banners = d?.rotatingAreaList ?: emptyList()))
        } else {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + msg)
            cont.resume(BannerItem())
        }
    }
}
