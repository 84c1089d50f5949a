/*
 * Shows a full-screen GameClassificationFragment, built with false, for one classification.
 * start() puts the classification id, name and description into the launching Intent under keys
 * decoded at runtime. initView() later reads them back with the same decoded keys, copies them
 * into the fragment's argument Bundle and swaps the fragment into R.id.container. The same key
 * strings must be used on both sides, or the fragment gets the default values.
 */
package com.daltatix.yhyyb.home.classification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageGameClassificationFullscreenBinding
import unnamed.StringDecoder

//游戏分类-全屏
class GameClassificationActivity :
    AbstractActivity<PageGameClassificationFullscreenBinding>() {
    companion object {
        /**
         * Any caller can open the screen this way, without knowing the extra keys.
         */
        fun start(context: Context, classificationId: Int, name: String, desc: String) {
            val intent = Intent(context, GameClassificationActivity::class.java)
            intent.putExtra(StringDecoder.decode("S0BfXg=="), name)
            intent.putExtra(StringDecoder.decode("S0BfXmxZV1FNW1Zf"), desc)
            intent.putExtra(StringDecoder.decode("SVdWUkZYTHxc"), classificationId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val fragment = GameClassificationFragment(false)
        val bundle = Bundle()
        // A missing id becomes -1 and missing strings become empty, so the fragment always gets
        // all three arguments.
        val classificationId = intent.getIntExtra(StringDecoder.decode("SVdWUkZYTHxc"), -1)
        val name = intent.getStringExtra(StringDecoder.decode("S0BfXg==")) ?: ""
        val desc = intent.getStringExtra(StringDecoder.decode("S0BfXmxZV1FNW1Zf")) ?: ""
        bundle.putString(StringDecoder.decode("S0BfXg=="), name)
        bundle.putString(StringDecoder.decode("S0BfXmxZV1FNW1Zf"), desc)
        bundle.putInt(StringDecoder.decode("SVdWUkZYTHxc"), classificationId)
        fragment.arguments = bundle
        val supportFragmentManager = getSupportFragmentManager()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            // Unlike commit(), this does not throw if the activity state is already saved, but the
            // transaction can then be lost when the activity is restored.
            commitAllowingStateLoss()
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageGameClassificationFullscreenBinding {
        return PageGameClassificationFullscreenBinding.inflate(inflater, container, false)
    }

    /**
     * Nothing is loaded here; the fragment gets its data only through the arguments set in
     * initView().
     */
    override fun initData() {
    }
}
