package com.daltatix.yhyyb.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.daltatix.yhyyb.R

class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : FrameLayout(context, attrs, defStyle) {
    private val emptyView: View
    private val loadingView: View

    init {
        var emptyResource = R.layout.layout_common_page_empty
        var loadingResource = R.layout.layout_common_page_loading
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.StatusLayout)
            emptyResource = array.getResourceId(0, R.layout.layout_common_page_empty)
            loadingResource = array.getResourceId(1, R.layout.layout_common_page_loading)
            array.recycle()
        }
        emptyView = LayoutInflater.from(context).inflate(emptyResource, this, false)
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        loadingView = LayoutInflater.from(context).inflate(loadingResource, this, false)
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showEmpty(label: String = "") {
        children.forEach { it.visibility = GONE }
        emptyView.visibility = VISIBLE
        if (label.isNotEmpty()) {
            emptyView.findViewById<TextView>(R.id.status_empty_message)?.text = label
        }
    }

    fun showLoading() {
        children.forEach { it.visibility = GONE }
        loadingView.visibility = VISIBLE
    }

    fun showContent() {
        children.forEach { it.visibility = GONE }
        if (childCount > 0) {
            getChildAt(childCount - 1).visibility = VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showContent()
    }

    fun setEmptyRetryListener(click: OnClickListener) {
        emptyView.findViewById<TextView>(R.id.status_empty_retry)?.setOnClickListener(click)
    }
}
