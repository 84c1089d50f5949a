package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2CenterBean

/** 协程：请求 type 1 的 Center 数据，第三个参数取默认值 */
suspend fun GameListV2ViewModel.type1CenterRequest(): GameV2CenterBean? = refreshCenter(1, 6)
