package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.ViewUtils
import com.daltatix.yhyyb.game.bussiness.R

/**
 * 会员免广告 Toast
 */
class VipFreeAdToast(private val context: Context) {
    fun show() {
        val view =
            ViewUtils.layoutId2View(R.layout.wan_game_business_toast_vip_free_ad)
        val toast = Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            setView(view)
            setDuration(Toast.LENGTH_SHORT)
        }
        toast.show()
    }
}
