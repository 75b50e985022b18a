/*
 * Shows three auction lists in a ViewPager under a tab strip, each an AuctionFragment built with
 * index 0, 1 or 2. Titles and fragments are stored at matching positions, so one tab index both
 * labels a tab and picks its page. Each tap on the second tab flips a sort flag, swaps the sort
 * icon and posts the new value as a SortEvent, while selecting any other page clears the flag.
 * URLs posted as JokerUrlEvent are copied into the binding through a subscription tied to this
 * activity.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.PagerTitleView
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.common.widget.indicator.CustomLinePagerIndicator
import com.dalvorio.sdjandroid.databinding.ActivityAuctionHallBinding
import com.dalvorio.sdjandroid.module.card.event.JokerUrlEvent
import com.dalvorio.sdjandroid.module.card.event.SortEvent
import com.dalvorio.sdjandroid.module.card.ui.fragment.AuctionFragment
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * ARouter opens this screen when navigation targets this path.
 */
@Route(path = "/joker/auction/hall")
class AuctionHallActivity : BaseActivity<ActivityAuctionHallBinding>() {
    /**
     * Sort direction of the ranking page; it stays false until the first tap on that tab.
     */
    var sort = false

    override fun getLayout(): Any {
        return R.layout.activity_auction_hall
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()

    }

    /**
     * Both lists are filled in initView at matching indexes, and both adapters read from them.
     */
    private val mTitles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()

    private fun initView() {
        statusbar = viewDataBinding.statusView
        // Each event overwrites the binding's url, so the latest one wins.
        RxBus.of<JokerUrlEvent>(JokerUrlEvent::class.java)
            .lifecycle(this)
            .subscribe { event ->
                viewDataBinding.url=event.url
            }

        mTitles.add(0, "全部竞拍")
        mTitles.add(1, "竞拍排名")
        mTitles.add(2, "最新竞拍")

        fragments.add(0,AuctionFragment.newInstance(0))
        fragments.add(1,AuctionFragment.newInstance(1))
        fragments.add(2,AuctionFragment.newInstance(2))
        // The pager receives an array copy of the list, so fragments added to the list later would
        // not reach it.
        viewDataBinding.viewpager.adapter = SimplePagerAdapter(supportFragmentManager,fragments.toTypedArray())
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = PagerTitleView(context!!)
                simplePagerTitleView.setText(mTitles[index])
                simplePagerTitleView.setOnClickListener {
                    viewDataBinding.viewpager.currentItem = index
                    // Tapping the ranking tab toggles the sort order
                    if (index == 1) {
                        // Starting from false, a first tap sets icon sortb, makes sort true and
                        // posts SortEvent(true); a second tap sets sorta and posts false.
                        if (sort) {
                            viewDataBinding.ivSort.setImageResource(R.mipmap.sorta)
                        } else {
                            viewDataBinding.ivSort.setImageResource(R.mipmap.sortb)
                        }
                        sort=!sort
                        RxBus.post(SortEvent(sort))
                    }
                }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return mTitles.size
            }

            // Both gradient ends use the same color, so the indicator line is a single color.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val customLinePagerIndicator = CustomLinePagerIndicator(context!!)
                customLinePagerIndicator.setStartColor(customLinePagerIndicator.resources.getColor(R.color.cffca36))
                customLinePagerIndicator.setEndColor(customLinePagerIndicator.resources.getColor(R.color.cffca36))
                customLinePagerIndicator.setOffset(15)
                return customLinePagerIndicator
            }
        }
        var commonNavigator=CommonNavigator(this)
        viewDataBinding.tabs.setNavigator(commonNavigator)
        commonNavigator.isAdjustMode=true
        commonNavigator.adapter=commonNavigatorAdapter
        ViewPagerHelper.bind(viewDataBinding.tabs,viewDataBinding.viewpager)
        // Highlights the first tab right away, matching the pager's starting page 0.
        commonNavigator.onPageSelected(0)
        viewDataBinding.viewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Leaving the ranking page only clears the flag and posts no event, so the next
                // tap there posts true.
                if (position!=1){
                    sort=false
                }
            }
        })
    }
}
