/*
 * Binds the classification list, giving the selected row a highlight view and larger bold text.
 * Every other row gets a white background whose corners round toward a selected neighbour.
 * Selection lives in each item's selected flag inside the adapter's data list. A click clears the
 * first selected flag and sets the clicked item. It then redraws every row and reports the
 * position and bean to the listener. Because a row's corners depend on its neighbours, a
 * whole-list redraw is what keeps the shapes consistent.
 */
package com.daltatix.yhyyb.home.classification

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.databinding.ItemGameClassificationBinding
import unnamed.ClassificationItem
import unnamed.StringDecoder

/**
 * The callback is told of each click only after the list has been redrawn with the new selection.
 */
class GameClassificationAdapter(private val callback: OnClassificationSelectedListener) :
    BaseQuickAdapter<ClassificationItem, BaseViewHolder>(R.layout.item_game_classification) {
    override fun convert(holder: BaseViewHolder, item: ClassificationItem) {
        with(ItemGameClassificationBinding.bind(holder.itemView)) {
            with(item.bean) {
                tvName.text = name
                // The click listener below captures this bind-time position rather than looking it
                // up at click time.
                val position = holder.layoutPosition
                if (item.selected) {
                    // A selected row hides the rounded background and shows the highlight view
                    // instead.
                    bgView.visibility = View.GONE
                    vSelected.visibility = View.VISIBLE
                    tvName.setTextColor(Color.parseColor(StringDecoder.decode("DgEDAAAHCw==")))
                    //选中状态：粗体+大字号
                    tvName.textSize = 16f // 设置字体大小（单位：sp）
                    tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加粗
                } else {
                    bgView.visibility = View.VISIBLE
                    vSelected.visibility = View.GONE
                    tvName.setTextColor(Color.parseColor(StringDecoder.decode("DgsJCgoNAQ==")))
                    // 未选中状态：小字号+普通
                    tvName.textSize = 14f // 设置字体大小（单位：sp）
                    tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    // Row 0 always rounds top-right, and also bottom-right when row 1 is selected.
                    // For example, if row 1 is selected, row 0 gets [0, 0, r, r, r, r, 0, 0].
                    if (position == 0) {
                        // getOrNull keeps a one-row list from throwing; a null neighbour compares
                        // as not selected.
                        val nextBean = data.getOrNull(1)
                        if (nextBean?.selected == true) {
                            bgView.applyCornerRadii(
                                topRight = true,
                                bottomRight = true,
                                topLeft = false,
                                bottomLeft = false
                            )
                        } else {
                            bgView.applyCornerRadii(
                                topRight = true,
                                bottomRight = false,
                                topLeft = false,
                                bottomLeft = false
                            )
                        }
                    } else {
                        // At the last row nextBean is null, so only the previous-row check can
                        // apply there.
                        val preBean = data.getOrNull(position - 1)
                        val nextBean = data.getOrNull(position + 1)
                        // A selected previous row wins over a selected next row. With row 3
                        // selected, row 2 rounds bottom-right and row 4 rounds top-right.
                        if (preBean?.selected == true) {
                            //上一个选中
                            bgView.applyCornerRadii(
                                topRight = true,
                                bottomRight = false,
                                topLeft = false,
                                bottomLeft = false
                            )
                        } else if (nextBean?.selected == true) {
                            //下一个选中
                            bgView.applyCornerRadii(
                                topRight = false,
                                bottomRight = true,
                                topLeft = false,
                                bottomLeft = false
                            )
                        } else {
                            // With no selected neighbour, all four corners stay square.
                            bgView.applyCornerRadii(
                                topRight = false,
                                bottomRight = false,
                                topLeft = false,
                                bottomLeft = false
                            )
                        }
                    }
                    //非选中状态：取消粗体+小字号
                }
                // The listener is set again on every bind, replacing the one from the row's
                // previous item.
                root.setOnClickListener { view ->
                    data.firstOrNull { it.selected }?.selected = false;
                    item.selected = true;
                    // A full refresh is needed because the clicked row's neighbours and the old
                    // selection's neighbours must all redraw their corners.
                    notifyDataSetChanged()
                    callback.onSelected(position, item.bean)
                    // Reports the click to the Sensors analytics auto-track helper.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    /**
     * Receives the row position and the bean of each clicked classification.
     */
    interface OnClassificationSelectedListener {
        fun onSelected(position: Int, bean: GameV2ClassificationBean)
    }
}
