/*
 * Hosts the search screen, with a recommend fragment and a result fragment stacked in one
 * container. The page number in gameSearchPageSwitchLiveData picks which one shows: 2 shows
 * results, any other value the recommend page. The search button or the keyboard's search action
 * submits through refreshSearch, and the ViewModel can write a keyword back into the box. Back on
 * the result page returns to page 1 instead of closing the activity.
 */
package com.daltatix.yhyyb.home.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageGameSearchBinding
import unnamed.StringDecoder

/**
 * 游戏搜索页：承载推荐页（1）与结果页（2），两页共用本页作用域的 GameSearchViewModel。
 */
class GameSearchActivity : AbstractActivity<PageGameSearchBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GameSearchActivity::class.java))
        }
    }

    private val searchViewModel by lazy {
        // Scoped to this activity, so fragments that ask for it with this activity as owner get
        // the same instance.
        ViewModelProvider(this).get(GameSearchViewModel::class.java)
    }
    private lateinit var recommendFragment: Fragment
    private lateinit var resultFragment: Fragment

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameSearchBinding =
        PageGameSearchBinding.inflate(inflater, container, false)

    override fun initView() {
        // Fragments restored with the activity are reused, so a re-creation does not add them twice.
        recommendFragment = supportFragmentManager.findFragmentByTag(GameSearchRecommendFragment::class.java.simpleName)
            ?: GameSearchRecommendFragment()
        resultFragment = supportFragmentManager.findFragmentByTag(GameSearchResultFragment::class.java.simpleName)
            ?: GameSearchResultFragment()
        // Both fragments are added in one transaction, so checking the recommend fragment alone is
        // enough; the result fragment starts hidden.
        if (!recommendFragment.isAdded) {
            // commitNow makes both fragments present before the observers below try to show or
            // hide them.
            supportFragmentManager.beginTransaction()
                .add(R.id.flSearchContent, recommendFragment, GameSearchRecommendFragment::class.java.simpleName)
                .add(R.id.flSearchContent, resultFragment, GameSearchResultFragment::class.java.simpleName)
                .hide(resultFragment)
                .commitNow()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvSearch.setOnClickListener { submitSearch() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else false
        }

        // Any value but 2, including 1, shows the recommend page and hides results.
        searchViewModel.gameSearchPageSwitchLiveData.observe(this) { page ->
            val show = if (page == 2) resultFragment else recommendFragment
            val hide = if (page == 2) recommendFragment else resultFragment
            // commitAllowingStateLoss lets a switch that arrives after onSaveInstanceState go
            // through instead of throwing.
            supportFragmentManager.beginTransaction().show(show).hide(hide).commitAllowingStateLoss()
        }
        // History and hot keywords searched from the recommend page are written into the box.
        searchViewModel.updateSearchKeywordInputLiveData.observe(this) { keyword ->
            binding.etSearch.setText(keyword)
            // Moves the cursor to the end of the keyword just written.
            binding.etSearch.setSelection(keyword.length)
        }
    }

    override fun initData() {
    }

    private fun submitSearch() {
        // The box text is passed exactly as typed, untrimmed, even when empty.
        searchViewModel.refreshSearch(binding.etSearch.text.toString(), StringDecoder.decode(""))
    }

    override fun onBackPressed() {
        // From the result page, back returns to the recommend page first.
        if (searchViewModel.gameSearchPageSwitchLiveData.value == 2) {
            searchViewModel.pageSwitch(1)
        } else {
            super.onBackPressed()
        }
    }
}
