package com.daltatix.yhyyb.views

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(
    fragManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragManager, lifecycle) {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    constructor(fragment: FragmentActivity) : this(fragment.supportFragmentManager, fragment.lifecycle)

    private val fragmentList = mutableListOf<Fragment>()

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int) = fragmentList[position]

    private val replacementIds = mutableMapOf<Int, Long>()
    private var replacements = 0L

    // A page's id is its position, until replaceItem puts a new page there under an id of its own.
    override fun getItemId(position: Int) = replacementIds[position] ?: position.toLong()

    override fun containsItem(itemId: Long) = (0 until itemCount).any { getItemId(it) == itemId }

    /** Shows [fragment] in place of the page at [position], which the pager drops. */
    fun replaceItem(position: Int, fragment: Fragment) {
        fragmentList[position] = fragment
        replacementIds[position] = Int.MAX_VALUE + ++replacements
        notifyItemChanged(position)
    }

    fun addItem(fragment: Fragment): ViewPagerFragmentAdapter {
        fragmentList.add(fragment)
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFragmentList(list: List<Fragment>): ViewPagerFragmentAdapter {
        fragmentList.clear()
        fragmentList.addAll(list)
        return this
    }
}
