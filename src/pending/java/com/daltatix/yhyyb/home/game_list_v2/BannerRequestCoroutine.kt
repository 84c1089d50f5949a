package com.daltatix.yhyyb.home.game_list_v2

import unnamed.BannerListResult

/** 协程：Banner 区域 */
suspend fun GameListV2ViewModel.bannerRequest(): BannerListResult = refreshBanner()
