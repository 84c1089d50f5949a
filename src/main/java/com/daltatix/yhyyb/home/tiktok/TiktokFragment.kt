/*
 * Shows the short-video tab: a vertical ViewPager2 fed by TiktokViewModel, with one full-screen
 * player view per page. Selecting a page posts playAt, which finds that page's holder, releases
 * the player that was playing and starts the new one. playingPlayer is the single player the
 * fragment controls: paused in onPause, resumed or started in onResume, and released with the
 * view. Player actions come back through ActionCallback: play launches the game, share opens a
 * dialog and like reports the toggle.
 */
package com.daltatix.yhyyb.home.tiktok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.biz.base.page.AbstractFragment
import com.daltatix.yhyyb.databinding.PageTiktokBinding
import unnamed.CoverItem
import unnamed.UserStateManager

/** The short-video tab: a vertical pager of videos, the selected one playing. */
class TiktokFragment : AbstractFragment<PageTiktokBinding>(), TiktokCoverVideoPlayer.ActionCallback {

    private val tiktokViewModel by lazy {
        ViewModelProvider(this).get(TiktokViewModel::class.java)
    }
    /**
     * Created with the fragment, not the view, so the adapter and its items outlive a view
     * re-creation.
     */
    private val adapter = TiktokAdapter()
    /**
     * Null until the first successful playAt, and again after the view is destroyed.
     */
    private var playingPlayer: TiktokCoverVideoPlayer? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageTiktokBinding =
        PageTiktokBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.vpTiktok.adapter = adapter
        binding.vpTiktok.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page's view may not be laid out yet when the first page is selected.
                binding.vpTiktok.post { playAt(position) }
            }
        })
        // Retry from the empty state shows loading again and refetches.
        binding.statusLayout.setEmptyRetryListener {
            binding.statusLayout.showLoading()
            tiktokViewModel.fetchTiktokList()
        }
        // A null list or null entries count as nothing: for example, [a, null, b] gives two pages,
        // and an empty result shows the empty state.
        tiktokViewModel.tiktokListLiveData.observe(viewLifecycleOwner) { list ->
            val items = list.orEmpty().filterNotNull()
            adapter.items = items
            // The whole list is replaced, so every visible page is bound again.
            adapter.notifyDataSetChanged()
            if (items.isEmpty()) {
                binding.statusLayout.showEmpty()
            } else {
                binding.statusLayout.showContent()
            }
        }
    }

    override fun initData() {
        binding.statusLayout.showLoading()
        tiktokViewModel.fetchTiktokList()
    }

    private fun playAt(position: Int) {
        // Only the tab Home shows plays: Home's pager resumes the page it shows and holds the others paused.
        if (!isResumed) return
        // ViewPager2's first child is its internal RecyclerView. If the page's holder does not
        // exist yet, nothing plays.
        val recyclerView = binding.vpTiktok.getChildAt(0) as? RecyclerView ?: return
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? TiktokHolder ?: return
        // The previous player is released before the new one starts, so only one video plays.
        playingPlayer?.release()
        playingPlayer = holder.player
        holder.player.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        playingPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        val player = playingPlayer
        // With no player yet, for example because playAt ran while the fragment was not resumed,
        // the current page starts now.
        if (player == null) playAt(binding.vpTiktok.currentItem) else player.onVideoResume()
    }

    override fun onDestroyView() {
        // Cleared with the view, so the next onResume starts the current page instead of resuming
        // a released player.
        playingPlayer?.release()
        playingPlayer = null
        super.onDestroyView()
    }

    override fun onTipsClick(coverItem: CoverItem, index: Int) {
        // Nothing in the app names what the tips of a video without a game lead to.
    }

    override fun onGamePlayClick(coverItem: CoverItem, index: Int) {
        // Covers without a game do nothing.
        val game = coverItem.gameBean() ?: return
        UserStateManager.getInstance().launch(game.prdId, game.productName)
    }

    override fun onShareClick(coverItem: CoverItem, index: Int) {
        TiktokShareDialog.show(requireContext(), coverItem)
    }

    override fun onLikeClick(coverItem: CoverItem, index: Int) {
        // The player has already toggled the item; the new state is reported.
        tiktokViewModel.tiktokLikeOrCancel(coverItem, index)
    }

    private class TiktokHolder(val player: TiktokCoverVideoPlayer) : RecyclerView.ViewHolder(player)

    private inner class TiktokAdapter : RecyclerView.Adapter<TiktokHolder>() {
        var items: List<CoverItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TiktokHolder {
            val player = TiktokCoverVideoPlayer(parent.context)
            player.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return TiktokHolder(player)
        }

        override fun onBindViewHolder(holder: TiktokHolder, position: Int) {
            val item = items[position]
            // Runs on every bind, so a recycled player takes the new item's URL and cover.
            holder.player.setUp(item.videoUrl(), true, "")
            holder.player.bindCover(item, position)
            // The adapter is an inner class so it can hand the fragment itself to each player as
            // the action callback.
            holder.player.callback = this@TiktokFragment
        }
    }
}
