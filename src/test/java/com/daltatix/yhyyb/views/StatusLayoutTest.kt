/*
 * Inflates the video page layout and checks that its StatusLayout switches which child is visible:
 * the pager's parent as content, the empty-message container, or neither while loading. Content
 * starts visible and the empty view gone, and each show call hides the others.
 */
package com.daltatix.yhyyb.views

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageTiktokBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusLayoutTest {

    @Test
    fun switchesBetweenContentEmptyAndLoading() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = PageTiktokBinding.inflate(inflater)
        val status = binding.statusLayout
        val content = binding.vpTiktok.parent as View
        // The empty view is reached through its message text, because the container holding that
        // text is what StatusLayout toggles.
        val empty = status.findViewById<TextView>(R.id.status_empty_message)!!.parent as View

        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, empty.visibility)

        status.showEmpty("nothing here")
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, content.visibility)
        assertEquals("nothing here", status.findViewById<TextView>(R.id.status_empty_message)!!.text.toString())

        status.showLoading()
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.GONE, content.visibility)

        status.showContent()
        assertEquals(View.VISIBLE, content.visibility)
    }
}
