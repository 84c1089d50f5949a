package com.daltatix.yhyyb.home.game_list_v2

import unnamed.BannerItem

/** 协程：Banner 区域 */
suspend fun GameListV2ViewModel.bannerRequest(): BannerItem = refreshBanner()
