/*
 * Lists the user's jokers in two tabs, current and expired, with the count of each shown in its
 * tab title. OnBindingView requests jokerIncomeInfo from JokerVM. The observer stores the result
 * in the binding and passes the two counts to initTabs. initTabs rebuilds mTitles and two
 * JokerFragment pages (types 0 and 1), sets a fresh pager adapter, and attaches a MagicIndicator
 * navigator bound to the same ViewPager. mTitles and fragments are shared by initTabs and the
 * navigator adapter, and every emission rebuilds the whole tab setup.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.CustomLinePagerIndicator
import com.dalvorio.sdjandroid.databinding.ActivityMyCardKingBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.JokerFragment
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/card/myKing")
class MyCardKingActivity : BaseActivity<ActivityMyCardKingBinding>() {
    override fun getLayout(): Any = R.layout.activity_my_card_king
    val mTitles: MutableList<String> = ArrayList()
    private var fragments: MutableList<Fragment> = ArrayList()
    private val vm: JokerVM by lazy {
        ViewModelProviders.of(this).get(JokerVM::class.java)
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
        vm.jokerIncomeInfo()
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
    }

    /**
     * For example, ownNum "3" and preNum "1" give the titles "现有牌王(3)" and "失效牌王(1)". Titles and
     * fragments share indices 0 and 1.
     */
    private fun initTabs(ownNum: String, preNum: String) {
        // Clearing first keeps repeated emissions from stacking extra tabs, and it lets add(0, …)
        // and add(1, …) land at those exact positions.
        mTitles.clear()
        mTitles.add(0, "现有牌王($ownNum)")
        mTitles.add(1, "失效牌王($preNum)")
        fragments.clear()
        fragments.add(0, JokerFragment.newInstance(0))
        fragments.add(1, JokerFragment.newInstance(1))

        // A new adapter is created on every call, so pages built on an earlier call are replaced
        // by the new fragments.
        viewDataBinding.viewpager.adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())

        val adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                if (context == null) {
                    // A null context is turned into an immediate crash instead of building a view
                    // without one.
                    throw KotlinNullPointerException()
                }
                return PagerTitleView(context).apply {
                    setText(mTitles[index])
                    setOnClickListener {
                        // Tapping a title moves the pager to that index. Pager swipes are synced
                        // back through ViewPagerHelper.bind below.
                        viewDataBinding.viewpager.currentItem = index
                    }
                }
            }

            // The count always matches the titles list, which holds two entries after initTabs.
            override fun getCount(): Int = mTitles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                if (context == null) {
                    throw KotlinNullPointerException()
                }
                return CustomLinePagerIndicator(context).apply {
                    // Start and end use the same color, so the indicator line is a single solid
                    // color.
                    setStartColor(resources.getColor(R.color.cffca36))
                    setEndColor(resources.getColor(R.color.cffca36))
                    setOffset(20)
                }
            }

        }

        val commonNavigator = CommonNavigator(this)
        findViewById<MagicIndicator>(R.id.tabs).navigator = commonNavigator
        // Adjust mode spreads the tab titles across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = adapter
        // This binding lets pager scrolling and page changes drive the indicator's position.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.tabs), viewDataBinding.viewpager)

        // Marks the first tab as selected so the indicator starts on the "current" tab, matching
        // the pager's initial page.
        commonNavigator.onPageSelected(0)
    }

    private fun setupObserve() {
        vm.jokerIncomeInfo.observe(this, Observer {
            // Null emissions are ignored, leaving the previous binding data and tabs in place.
            it?.run {
                viewDataBinding.data = it
                initTabs(cur_joker_num, pre_joker_num)
            }
        })
    }

    private fun setupClick() {
        //竞拍记录
        viewDataBinding.tvRecord.click {
            Router.route("/joker/auction/record", this)
        }

        viewDataBinding.lytTips.click {
            // Opens the card list with createBundle(0, 1).
            Router.route("/card/list", activity, CardListActivity.createBundle(0, 1))
        }
    }
}
