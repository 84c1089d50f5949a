package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2CategoryAreaResBean
import unnamed.CategoryArea
import unnamed.LoginCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 分类区域列表请求在 Coroutine 环境中的回调适配。 */
class CategoryListCallback(
    private val cont: Continuation<List<CategoryArea>>
) : LoginCallback<GameV2CategoryAreaResBean> {
    override fun onResult(
        success: Boolean,
        d: GameV2CategoryAreaResBean?,
        code: String?,
        msg: String?
    ) {
        if (success && d != null) {
            cont.resume(d.categoryList.map { CategoryArea(categoryBean = it) })
        } else {
            cont.resume(emptyList<CategoryArea>())
        }
    }
}
