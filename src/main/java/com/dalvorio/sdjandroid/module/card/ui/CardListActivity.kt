/*
 * Hosts two tabs in a ViewPager with a MagicIndicator title strip: single cards
 * (SingleCardFragment) and whole decks (SuitCardFragment). The launching intent's "type" picks the
 * opening tab and "level" is handed only to the single-card fragment. The titles and fragments
 * lists are filled at matching indexes before initView builds the pager adapter and the indicator
 * from them, so their order and size must stay in step.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.CustomNavigatorAdapter
import com.dalvorio.sdjandroid.databinding.ActivityCardListBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.SingleCardFragment
import com.dalvorio.sdjandroid.module.card.ui.fragment.SuitCardFragment
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/card/list")
class CardListActivity : BaseActivity<ActivityCardListBinding>() {

    companion object {

        /**
         * type is used as the opening tab index, so only 0 (single cards) or 1 (whole decks)
         * select a page that exists.
         */
        fun createBundle(type: Int, level: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("level", level)
            return bundle
        }
    }

    private val mTitles = mutableListOf<String>()
    private var fragments = mutableListOf<Fragment>()
    private val tabs by lazy { CommonNavigator(this) }

    /**
     * Defaults to 0, opening the single-card tab.
     */
    val tabIndex by lazy { intent.getIntExtra("type", 0) }
    private val level by lazy {
        intent.getIntExtra("level", 1)
    }

    override fun getLayout(): Any = R.layout.activity_card_list

    override fun OnBindingView(savedInstanceState: Bundle?) {
        // Titles mean "single poker card" and "whole deck", and they sit at the same indexes as
        // the fragments added below.
        mTitles.add(0, "单张扑克")
        mTitles.add(1, "整副扑克")

        fragments.add(0, SingleCardFragment.newInstance(level))
        fragments.add(1, SuitCardFragment())
        initView()
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
        viewDataBinding.viewpager.adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
        val adapter = CustomNavigatorAdapter(mTitles, viewDataBinding.viewpager)
        adapter.apply {
            setTitleColor(ContextCompat.getColorStateList(this@CardListActivity, R.color.color222222))
            // Selected and normal sizes are both 18, so the selected tab stands out only through
            // alpha, since unselected titles are drawn at 0.5.
            setTitleNormalSize(18)
            setTitleSelectSize(18)
            setTitleDeselectedAlpha(0.5f)
            setOffset(15)
            setTitleWidth(DensityUtils.dp2px(this@CardListActivity, 100f))
        }
        tabs.adapter = adapter
        viewDataBinding.tabs.navigator = tabs
        // Keeps the indicator's highlight in sync with the pager's scroll and page changes.
        ViewPagerHelper.bind(viewDataBinding.tabs, viewDataBinding.viewpager)
        // Set last, after the adapter and the indicator are bound, so both open on the requested
        // tab.
        viewDataBinding.viewpager.currentItem = tabIndex
    }
}
