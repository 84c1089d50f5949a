package com.daltatix.yhyyb.home.game_list_v2

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.biz.base.page.AbstractFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CategoryAreaBean
import com.daltatix.yhyyb.databinding.PageGameListV2Binding
import com.daltatix.yhyyb.home.AppUpdateDialog
import com.daltatix.yhyyb.home.EmbedGameV2Dialog
import com.daltatix.yhyyb.home.HomeDialogPopManager
import com.daltatix.yhyyb.home.HomeVm
import com.daltatix.yhyyb.home.TestFragment
import com.daltatix.yhyyb.home.classification.GameClassificationActivity
import com.daltatix.yhyyb.home.game_list_v2.more.GameListMoreActivity
import com.daltatix.yhyyb.home.game_list_v2.more.OutsideJumpDetailDialog
import com.daltatix.yhyyb.views.OffsetLinearLayoutManager
import unnamed.AppManager
import unnamed.AppNavigationUtils
import unnamed.AuthStateStore
import unnamed.BannerItem
import unnamed.GameClassification
import unnamed.EventTracker
import unnamed.EventTracker.EventBuilder
import unnamed.GameListItem
import unnamed.Logger
import unnamed.LuckyDrawItem
import unnamed.SingleGameItem
import unnamed.StringDecoder
import unnamed.StyleActionListener
import unnamed.ToastUtil
import unnamed.UserStateManager

class GameListV2Fragment : AbstractFragment<PageGameListV2Binding>() {
    companion object {
        fun newInstance(
            fromEmbedGame: Boolean,
            startHereName: String,
            beginPlayTag: String?,
        ): GameListV2Fragment {
            return GameListV2Fragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean(StringDecoder.decode(""), fromEmbedGame)
                    this.putString(StringDecoder.decode(""), startHereName)
                    if (beginPlayTag != null) {
                        this.putString(StringDecoder.decode(""), beginPlayTag)
                    }
                }
            }
        }
    }

    internal data class ExposureKey(
        val type: Int,
        val markKeyWord: String,
        val categoryType: Int? = null
    ) {
        override fun equals(other: Any?): Boolean {
            val other2 = other as? ExposureKey ?: return false
            return if (categoryType == null) {
                type == other2.type && markKeyWord == other2.markKeyWord
            } else {
                type == other2.type && markKeyWord == other2.markKeyWord && categoryType == other2.categoryType
            }
        }

        override fun hashCode(): Int {
            var result = type
            result = 31 * result + markKeyWord.hashCode()
            result = 31 * result + (categoryType ?: 0)
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode("") + type +
                    StringDecoder.decode("") + markKeyWord +
                    StringDecoder.decode("") + categoryType + ")"
        }
    }

    private val gameListV2Adapter: GameListV2Adapter by lazy {
        GameListV2Adapter(object : GameListV2Adapter.ItemActionCallback {
            override fun onHeaderTap() {
                val model = gameListV2Adapter.data.firstOrNull { it is GameClassification }
                        as? GameClassification ?: return
                val exposureKey = ExposureKey(6, "")
                // 避免重复上报
                if (!itemExposure.contains(exposureKey)) {
                    val sensorModuleName = modular(6)
                    model.categories.forEach { category ->
                        EventBuilder(StringDecoder.decode(""))
                                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                                .put(StringDecoder.decode(""), sensorModuleName)
                                .put(StringDecoder.decode(""), category.name)
                                .put(
                                    StringDecoder.decode(""),
                                    category.name
                                ).track()
                    }
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""))
                    itemExposure.add(exposureKey)
                }
            }

            override fun onSectionTap(position: Int) {
                val gameItem = gameListV2Adapter.data.getOrNull(position) as? SingleGameItem
                    ?: return
                onItemExposure(9, position, gameItem.gameBean)
            }
        })
    }
    internal val itemExposure = hashSetOf<ExposureKey>()

    //是否是第一次加载数据
    private var mIsFirstLoad = true

    // 第一个列表推荐位的索引位置
    private var firstMoreGameRecommendPos = -1

    private val toolbarGradientH: Int by lazy {
        context?.resources?.getDimensionPixelSize(R.dimen.wan_dp_20)
            ?: ConvertUtils.dp2px(20F)
    }

    private var startColor: Int = Color.WHITE


    private val gameListV2ViewModel: GameListV2ViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GameListV2ViewModel::class.java)
    }

    override fun initData() {
        AuthStateStore.getInstance().incrementLaunchCount()
        gameListV2ViewModel.gameListSegmentLiveData.observe(this) { data ->
            if (data.isFirstSegment) {
                itemExposure.clear()
                // 推荐列表的第一段数据
                binding.swipeRefreshLayout.finishRefresh()
                gameListV2Adapter.setList(data.gameList)
                // 获取第一个数据的值
                val bannerModel =
                    gameListV2Adapter.data.firstOrNull { it is BannerItem } as? BannerItem
                bannerModel?.banners?.getOrNull(0)?.let { newItem ->
                    onSelectBanner2UpdateToolbarColor(newItem)
                    onItemExposure(
                        1,
                        0,
                        newItem
                    )
                }
                afterRefreshGameList(gameListV2Adapter.data)
                if (data.gameList.isNotEmpty()) {
                    binding.statusLayout.showContent()
                } else {
                    binding.statusLayout.showEmpty()
                }
            } else {
                gameListV2Adapter.addData(data.gameList)
            }
            if (data.currentSegment == data.totalSegment && firstMoreGameRecommendPos < 0) {
                firstMoreGameRecommendPos =
                    gameListV2Adapter.data.indexOfFirst { it is SingleGameItem }
            }
            if (data.isAllLoaded) {
                gameListV2Adapter.loadMoreModule.loadMoreEnd()
            } else {
                gameListV2Adapter.loadMoreModule.loadMoreComplete()
            }
        }
        gameListV2ViewModel.refreshRecentPlayLiveData.observe(this) { newItem ->
            val pos = gameListV2Adapter.data.indexOfFirst {
                it.itemType == 0
            }
            if (pos < 0) {
                return@observe
            }
            gameListV2Adapter.data[pos] = newItem
            gameListV2Adapter.notifyItemChanged(pos)
        }
        //优质游戏Tab 奖励状态更新
        gameListV2ViewModel.refreshGoodGameQuickBuckAreaRewardLiveData.observe(this) {
            val pos =
                gameListV2Adapter.data.indexOfFirst {
                    it.itemType == 8
                }
            if (pos < 0) {
                return@observe
            }
            gameListV2Adapter.data[pos] = it
            gameListV2Adapter.notifyItemChanged(pos)
        }
        //优质游戏Tab 详情接口结果
        gameListV2ViewModel.goodGameQuickBuckDetailLiveData.observe(this) {
            try {
                val item = it.getOrThrow()
                OutsideJumpDetailDialog.show(requireContext(), item)
            } catch (e: Exception) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        gameListV2ViewModel.refreshLuckyDrawLiveData.observe(this) { newItem ->
            val pos = gameListV2Adapter.data.indexOfFirst { it.itemType == 10 }
            if (pos < 0) {
                return@observe
            }
            gameListV2Adapter.data[pos] = newItem
            gameListV2Adapter.notifyItemChanged(pos)
        }
        gameListV2ViewModel.getTurntablePickChangeResultLiveData.observe(this) { isLottery ->
            if (!isLottery) {
                context?.let {
                    ToastUtil.showToast(it, StringDecoder.decode(""))
                }
            } else {
                context?.let {
                    AppNavigationUtils.openUrlF(it)
                    ToastUtil.showToast(it, StringDecoder.decode(""))
                }
            }
        }
        gameListV2ViewModel.versionUpgradeLiveData.observe(this) {
            if (it != null && it.code > 1) {
                AppUpdateDialog.show(requireContext(), it, object : AppUpdateDialog.UpdateCallback {
                    override fun onDismissRequested() {
                        gameListV2ViewModel.refreshGameList()
                    }
                })
            } else {
                gameListV2ViewModel.refreshGameList()
            }
        }
        gameListV2ViewModel.antiAddictionLiveData.observe(this) {
            gameListV2ViewModel.refreshGameList()
        }
        gameListV2ViewModel.updateRemainSkipAdMillisLiveData.observe(this) {
            binding.adFreeTimeTips.show(it)
        }
        activity?.let {
            val homeVm: HomeVm = HomeVm.get(it)
            homeVm.embedGameSecondLaunchV2Live.observe(this) {
                if (it == null) {
                    return@observe
                }
                val fAct = activity ?: return@observe
                HomeDialogPopManager.instance.showEmbedGame(
                    fAct,
                    it,
                    object : EmbedGameV2Dialog.PlayCallback {
                        override fun onPlayMore() {
                        }
                    })
            }
            homeVm.embedGameTiktokVideoLive.observe(this) {
                if (it == null) {
                    return@observe
                }
                val fAct = activity ?: return@observe
                HomeDialogPopManager.instance.showEmbedGameAlt(
                    fAct,
                    it,
                    object : EmbedGameV2Dialog.PlayCallback {
                        override fun onPlayMore() {
                        }
                    })
            }
            homeVm.luckyDrawPopLive.observe(this) {
                val fAct = activity ?: return@observe
                HomeDialogPopManager.instance.showLuckyDrawDialog(fAct)
            }
        }

        val startHereName = arguments?.getString(StringDecoder.decode(""), "") ?: ""
        EventTracker.builder(StringDecoder.decode(""))
            .put(
                StringDecoder.decode(""), StringDecoder.decode("")
            ).apply {
                if (startHereName.isNotEmpty()) {
                    put(StringDecoder.decode(""), startHereName)
                }

            }.track()
    }

    override fun initView() {
        if (StringDecoder.decode("") != StringDecoder.decode("")) {
            binding.gameTitleImg.setOnLongClickListener {
                startActivity(Intent(activity, TestFragment::class.java))
                false
            }
        }
        binding.gameRecyclerView.layoutManager = OffsetLinearLayoutManager(requireContext(), 2)
            .apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (gameListV2Adapter.data.getOrNull(position) is SingleGameItem) 1 else 2
                    }
                }
            }
        binding.gameRecyclerView.adapter = gameListV2Adapter
        initialAdapterProvider()
        binding.gameRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val context = context ?: return
                val position = parent.getChildAdapterPosition(view)
                val bannerItem = gameListV2Adapter.data.getOrNull(position)
                val spacingV = context.resources.getDimensionPixelSize(R.dimen.wan_dp_6)
                val spacingH = context.resources.getDimensionPixelSize(R.dimen.wan_dp_12)
                if (bannerItem is SingleGameItem) {
                    outRect.top = spacingV
                    outRect.bottom = spacingV
                    // 推荐列表位置已知时才区分左右
                    if (firstMoreGameRecommendPos >= 0) {
                        if (firstMoreGameRecommendPos % 2 == 0) {
                            if (position % 2 == 0) {
                                // 左边
                                outRect.left = spacingH
                                outRect.right = spacingV
                            } else {
                                // 右边
                                outRect.left = spacingV
                                outRect.right = spacingH
                            }
                        } else {
                            if (position % 2 == 0) {
                                outRect.left = spacingV
                                outRect.right = spacingH
                            } else {
                                outRect.left = spacingH
                                outRect.right = spacingV
                            }
                        }
                    } else {
                        outRect.left = 0
                        outRect.right = 0
                    }
                } else {
                    outRect.left = 0
                    outRect.right = 0
                    if (position == 0) {
                        outRect.top = spacingH
                        outRect.bottom = spacingV
                    } else {
                        outRect.top = spacingV
                        outRect.bottom = spacingV
                    }
                }
            }
        })
        binding.gameRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalOffset = binding.gameRecyclerView.computeVerticalScrollOffset()
                // 在最顶部时隐藏背景
                if (totalOffset <= 0) {
                    binding.bgGradientView.setAlpha(0f)
                } else {
                    binding.bgGradientView.setAlpha(1f)
                }
                updateToolbarColor(totalOffset)
            }
        })
        binding.swipeRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.swipeRefreshLayout.setOnRefreshListener {
            firstMoreGameRecommendPos = -1
            gameListV2ViewModel.refreshGameList()// 直接触发推荐列表刷新逻辑
        }
        gameListV2Adapter.loadMoreModule.preLoadNumber = 3
        gameListV2Adapter.loadMoreModule.setOnLoadMoreListener {
            gameListV2ViewModel.loadGameList()
        }
        binding.statusLayout.setEmptyRetryListener {
            binding.statusLayout.showLoading()
            gameListV2ViewModel.refreshGameList()
        }
        // 先展示加载图
        binding.statusLayout.showLoading()
        // 触发推荐列表的首次加载
        gameListV2ViewModel.gameListInitial(requireContext())
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameListV2Binding {
        return PageGameListV2Binding.inflate(inflater, container, false)
    }

    private fun initialAdapterProvider() {
        gameListV2Adapter.run {
            // 最近玩过
            addItemProvider(GameListV2RecentlyPlayProvider(object :
                GameListV2RecentlyPlayProvider.RecentlyPlayListener {
                override fun onItemExposed(bean: GameV2Bean) {
                    onItemExposure(0, -1, bean)
                }

                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onItemClick(0, position, bean)
                }
            }))
            addItemProvider(GameListV2BannerProvider(object :
                GameListV2BannerProvider.BannerActionListener {
                override fun onBannerSelected(position: Int, data: GameV2Bean) {
                    onSelectBanner2UpdateToolbarColor(data)
                }

                override fun onBannerClicked(position: Int, bean: GameV2Bean) {
                    onItemClick(1, position, bean)
                }

                override fun onBannerPageChanged(position: Int, data: GameV2Bean) {
                    this@GameListV2Fragment.onItemExposure(1, position, data)
                }
            }))
            addItemProvider(GameListV2Style1Provider(object : StyleActionListener {
                override fun onMoreClick(type: Int) {
                    onMoreClick(2, type)
                }

                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onItemClick(2, position, bean)
                }

                override fun onItemExposure(position: Int, bean: GameV2Bean) {
                    this@GameListV2Fragment.onItemExposure(
                        2,
                        position,
                        bean,
                    )
                }
            }))
            addItemProvider(GameListV2Style2Provider(object : StyleActionListener {
                override fun onMoreClick(type: Int) {
                    onMoreClick(3, type)
                }

                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onItemClick(3, position, bean)
                }

                override fun onItemExposure(position: Int, bean: GameV2Bean) {
                    this@GameListV2Fragment.onItemExposure(
                        3,
                        position,
                        bean
                    )
                }
            }))
            addItemProvider(GameListV2Style3Provider(object : StyleActionListener {
                override fun onMoreClick(type: Int) {
                    onMoreClick(4, type)
                }

                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onItemClick(4, position, bean)
                }

                override fun onItemExposure(position: Int, bean: GameV2Bean) {
                    this@GameListV2Fragment.onItemExposure(
                        4,
                        position,
                        bean
                    )
                }
            }))
            addItemProvider(GameListV2Style4Provider(object : StyleActionListener {
                override fun onMoreClick(type: Int) {
                    onMoreClick(5, type)
                }

                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onItemClick(5, position, bean)
                }

                override fun onItemExposure(position: Int, bean: GameV2Bean) {
                    this@GameListV2Fragment.onItemExposure(
                        5,
                        position,
                        bean
                    )
                }

            }))
            // 分类类型
            addItemProvider(GameListV2ClassificationItemProvider(object :
                GameListV2ClassificationItemProvider.ClassificationItemListener {
                override fun onViewMore(bean: GameV2CategoryAreaBean) {
                    onMoreClick2Classification(bean)
                }

                override fun onItemClick(
                    position: Int,
                    bean: GameV2Bean,
                    category: GameV2CategoryAreaBean
                ) {
                    onItemClick(7, position, bean, category)
                }

                override fun onItemExposure(
                    position: Int,
                    bean: GameV2Bean,
                    category: GameV2CategoryAreaBean
                ) {
                    this@GameListV2Fragment.onItemExposure(
                        7,
                        position,
                        bean,
                        category
                    )
                }
            }))
            // 外部跳转类型
            addItemProvider(GameListV2OutsideJumpProvider(object :
                GameListV2OutsideJumpProvider.OutsideJumpListener {
                override fun onMoreClick(type: Int) {
                    onMoreClick(8, 10)
                }

                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onMoreClick(8, 10)
                    //点击统计
                    EventBuilder(StringDecoder.decode(""))
                        .put(
                            StringDecoder.decode(""), StringDecoder.decode("")
                        )
                        .put(
                            StringDecoder.decode(""), StringDecoder.decode("")
                        )
                        .put(
                            StringDecoder.decode(""), bean.prdId
                        )
                        .put(
                            StringDecoder.decode(""), bean.productName
                        ).track()
                }

                override fun onItemExposure(position: Int, bean: GameV2Bean) {
                    onItemExposure(8, position, bean)
                }

                override fun onGoClick(position: Int, bean: GameV2Bean) {
                    val isPkgNameInstalled = AppManager.isInstalled(bean.packageName)
                    if (isPkgNameInstalled) {
                        AppManager.launch(bean.packageName)
                    } else {
                        gameListV2ViewModel.requestGameDetail(bean.prdId, true)
                    }
                    val eventVal = when {
                        bean.isActivate() || isPkgNameInstalled -> {
                            if (isPkgNameInstalled) {
                                StringDecoder.decode("")
                            } else {
                                StringDecoder.decode("")
                            }
                        }

                        else -> StringDecoder.decode("")
                    }
                    EventBuilder(StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), StringDecoder.decode(""))
                        .put(StringDecoder.decode(""), eventVal)
                        .put(StringDecoder.decode(""), bean.prdId)
                        .put(StringDecoder.decode(""), bean.productName).track()
                }

            }))
            addItemProvider(GameListV2Style5Provider(object : StyleActionListener {
                override fun onItemClick(position: Int, bean: GameV2Bean) {
                    onItemClick(9, position, bean)
                }

                override fun onMoreClick(type: Int) {
                }

                override fun onItemExposure(position: Int, bean: GameV2Bean) {
                }

            }))
            // 抽奖类型
            addItemProvider(GameListV2LuckyDrawProvider(object :
                GameListV2LuckyDrawProvider.LuckyDrawListener {
                /**
                 * 抽奖类型点击事件   获取抽奖次数
                 */
                override fun onDrawClick() {
                    gameListV2ViewModel.getTurntablePickChange()
                    EventBuilder(StringDecoder.decode(""))
                        .put(
                            StringDecoder.decode(""), StringDecoder.decode("")
                        )
                        .put(
                            StringDecoder.decode(""), StringDecoder.decode("")
                        )
                        .track()
                }

                override fun onNoChanceClick() {
                    context?.let {
                        AppNavigationUtils.openUrlF(it)
                    }
                    EventBuilder(StringDecoder.decode(""))
                        .put(
                            StringDecoder.decode(""), StringDecoder.decode("")
                        )
                        .put(
                            StringDecoder.decode(""), StringDecoder.decode("")
                        )
                        .track()
                }
            }))
        }
    }

    /**
     * 刷新和初始化后执行的
     * */
    private fun afterRefreshGameList(list: List<GameListItem>) {
        val activity = activity ?: return
        val vm = HomeVm.get(activity)
        if (mIsFirstLoad) {
            val fromEmbedGame =
                arguments?.getBoolean(StringDecoder.decode(""), false) ?: false
            val beginPlayTag = arguments?.getString(StringDecoder.decode(""))
            val luckyBallIndex = list.indexOfFirst { it is LuckyDrawItem }
            // 首次加载时触发冷启动小球
            vm.coldStartBallV2(fromEmbedGame, luckyBallIndex >= 0, beginPlayTag)
            mIsFirstLoad = false
        }
    }

    /**
     * 游戏列表选中的游戏修改颜色
     * */
    private fun onSelectBanner2UpdateToolbarColor(item: GameV2Bean) {
        //根据点击选中的色值动态渲染
        startColor = Color.parseColor(item.rotatingColor)
        // 立即做一次颜色处理
        updateToolbarColor(binding.gameRecyclerView.computeVerticalScrollOffset())
        binding.bgGradientView2.setStartColor(startColor)
    }

    /*
   * 背景色改变
   * */
    private fun updateToolbarColor(totalOffset: Int) {
        if (toolbarGradientH == 0) {
            return
        }
        val factor = totalOffset.toFloat() / toolbarGradientH
        if (factor > 1f) {
            binding.bgGradientView2.setAlpha(0f)
            binding.gameTitleImg2.setAlpha(1f)
            binding.bgGradientView.setBackgroundColor(Color.WHITE)
        } else {
            binding.bgGradientView2.setAlpha(1 - factor)
            binding.gameTitleImg2.setAlpha(factor)
            //背景色不断从当前图片色值 渐变到 白色
            val backgroundColor =
                ArgbEvaluator().evaluate(factor, startColor, Color.WHITE) as? Int
                    ?: Color.WHITE
            binding.bgGradientView.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * 推荐子游戏点击事件上报类
     * @param position item 位置
     * @param categoryModel 分类专区的游戏需要传，用作区分来源
     * */
    private fun onItemClick(
        type: Int,
        position: Int,
        gameBean: GameV2Bean,
        categoryModel: GameV2CategoryAreaBean? = null,
    ) {
        UserStateManager.getInstance().launch(gameBean.prdId, gameBean.productName)
        val sensorModuleName = modular(type, categoryModel)
        val sensorTagId = when (type) {
            1 -> gameBean.rotatingPictureId
            4 -> gameBean.bannerPictureId
            9 -> {
                gameBean.gameLevelPictureId
            }

            else -> gameBean.iconPictureId
        }
        val sensorTagName = when (type) {
            1 -> gameBean.rotatingPictureName
            4 -> gameBean.bannerPictureName
            9 -> {
                gameBean.gameLevelPictureName
            }

            else -> gameBean.iconPictureName
        }
        EventBuilder(StringDecoder.decode(""))
            .put(StringDecoder.decode(""), StringDecoder.decode(""))
            .put(StringDecoder.decode(""), StringDecoder.decode(""))
            .put(
                StringDecoder.decode(""),
                sensorModuleName
            )
            .put(StringDecoder.decode(""), gameBean.prdId)
            .put(StringDecoder.decode(""), gameBean.productName)
            .putInt(StringDecoder.decode(""), sensorTagId)
            .put(
                StringDecoder.decode(""),
                sensorTagName
            ).track()
    }

    /**
     * 推荐子游戏曝光上报类
     * @param position item 位置
     * @param categoryModel 分类专区的游戏需要传，用作区分来源
     * */
    private fun onItemExposure(
        type: Int,
        position: Int,
        gameBean: GameV2Bean,
        categoryModel: GameV2CategoryAreaBean? = null,
    ) {
        val exposureKey = ExposureKey(type, gameBean.prdId, categoryModel?.id)
        // 避免重复上报
        if (itemExposure.contains(exposureKey)) {
            return
        }
        val sensorModuleName = modular(type, categoryModel)
        val sensorTagId = when (type) {
            1 -> gameBean.rotatingPictureId
            4 -> gameBean.bannerPictureId
            9 -> {
                gameBean.gameLevelPictureId
            }

            else -> gameBean.iconPictureId
        }
        val sensorTagName = when (type) {
            1 -> gameBean.rotatingPictureName
            4 -> gameBean.bannerPictureName
            9 -> {
                gameBean.gameLevelPictureName
            }

            else -> gameBean.iconPictureName
        }
        EventBuilder(StringDecoder.decode(""))
            .put(StringDecoder.decode(""), StringDecoder.decode(""))
            .put(StringDecoder.decode(""), sensorModuleName)
            .put(StringDecoder.decode(""), gameBean.productName)
            .put(StringDecoder.decode(""), gameBean.prdId)
            .put(StringDecoder.decode(""), gameBean.productName)
            .putInt(
                StringDecoder.decode(""),
                sensorTagId
            )
            .put(
                StringDecoder.decode(""),
                sensorTagName
            ).track()
        itemExposure.add(exposureKey)
    }

    //列表type转成字符串
    private fun modular(
        type: Int,
        categoryModel: GameV2CategoryAreaBean? = null,
    ): String {
        if (categoryModel != null) {
            return categoryModel.name
        }
        return when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            4 -> StringDecoder.decode("")
            5 -> StringDecoder.decode("")
            6 -> StringDecoder.decode("")
            8 -> StringDecoder.decode("")
            9 -> StringDecoder.decode("")
            else -> ""
        }
    }

    /**
     * 推荐列表点击更多跳转
     * @param type 更多类型
     * @param moreType 点击更多参数
     * */
    private fun onMoreClick(type: Int, moreType: Int) {
        val sensorModuleName = modular(type)
        context?.let {
            GameListMoreActivity.start(
                it, moreType, StringDecoder.decode(""), sensorModuleName
            )
        }
        if (type != 6) {
            EventBuilder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), sensorModuleName).track()
        }
    }

    /**
     * 点击推荐列表，跳转到分类游戏列表页面
     * */
    private fun onMoreClick2Classification(classification: GameV2CategoryAreaBean) {
        context?.let {
            GameClassificationActivity.start(
                it, classification.id,
                StringDecoder.decode(""), classification.name
            )
        }
    }
}
