/*
 * Tab title for a MagicIndicator navigator that switches between two fixed styles. Selected titles
 * get mSelectSize, mSelectColor and bold, and deselected ones get mNormalSize, mNorColor and
 * normal weight.
 */
package com.dalvorio.sdjandroid.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var mSelectSize = 16f//选中字体大小
    var mNormalSize = 14f//未选中字体大小
    /**
     * Both colors default to the same value, so by default only size and weight mark the selected
     * tab.
     */
    var mNorColor = Color.parseColor("#222222")
    var mSelectColor = Color.parseColor("#222222")

    init {
        setGravity(Gravity.CENTER)
        setWidth(WRAP_CONTENT)
        val paint = paint
        paint.isFakeBoldText = true
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(mSelectSize)
        setTextColor(mSelectColor)
        setTypeface(null, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(mNormalSize)
        setTextColor(mNorColor)
        setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Empty bodies replace the parent's scroll-time behaviour, so style changes only in onSelected
     * and onDeselected.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }
}
