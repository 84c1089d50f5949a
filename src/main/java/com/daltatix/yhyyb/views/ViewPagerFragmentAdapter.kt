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
