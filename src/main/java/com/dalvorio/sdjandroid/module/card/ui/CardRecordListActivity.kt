/*
 * Shows a two-page record screen whose tab strip and pager are kept in step. initView builds two
 * parallel lists, mTitles for the tab labels and fragments for the pages.
 * CardRecordFragment.newInstance(0) and newInstance(1) fill the pages, and each title shares its
 * page's index. The pager gets its adapter first. The navigator is then attached and bound to the
 * pager, and the starting page is selected last from the launching intent.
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
import com.dalvorio.sdjandroid.databinding.ActivityCardRecordListBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardRecordFragment
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * ARouter opens this screen by this path; callers may pass an int "type" extra to choose the first
 * page.
 */
@Route(path = "/card/record")
class CardRecordListActivity : BaseActivity<ActivityCardRecordListBinding>() {

    private val mTitles = mutableListOf<String>()

    private val fragments: MutableList<Fragment> = mutableListOf()

    private val tabs by lazy { CommonNavigator(this) }

    /**
     * Read once when first used. A missing "type" extra gives 0, which selects the first page.
     */
    private val tabIndex by lazy { intent.getIntExtra("type", 0) }

    override fun getLayout() = R.layout.activity_card_record_list

    override fun OnBindingView(savedState: Bundle?) {
        initView()
    }

    private fun initView() {

        // Titles and fragments are inserted at matching indices, so the title at index i labels
        // the page at index i.
        mTitles.add(0, "单张扑克")
        mTitles.add(1, "整副扑克")
        fragments.add(0, CardRecordFragment.newInstance(0))
        fragments.add(1, CardRecordFragment.newInstance(1))

        statusbar = viewDataBinding.statusView

        // The adapter receives an array built from the list, so fragments added to the list later
        // would not reach the pager.
        viewDataBinding.viewpager.adapter =
                SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())

        val adapter = CustomNavigatorAdapter(mTitles, viewDataBinding.viewpager)
        with(adapter) {
            setTitleColor(ContextCompat.getColorStateList(this@CardRecordListActivity, R.color.color222222))
            setTitleNormalSize(18)
            setTitleSelectSize(18)
            setTitleDeselectedAlpha(0.5f)
            setOffset(15)

            setTitleWidth(DensityUtils.dp2px(this@CardRecordListActivity, 100f))
        }
        // The tab navigator must be set on the indicator view before ViewPagerHelper.bind links it
        // to the pager.
        tabs.adapter = adapter
        viewDataBinding.tabs.navigator = tabs
        ViewPagerHelper.bind(viewDataBinding.tabs, viewDataBinding.viewpager)
        // This runs after binding, so the indicator is told about the jump to the requested page.
        viewDataBinding.viewpager.currentItem = tabIndex
    }
}
