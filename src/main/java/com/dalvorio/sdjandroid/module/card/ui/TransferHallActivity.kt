/*
 * Hosts a two-page ViewPager of TransferHallFragment instances and keeps the title bar in step
 * with the visible page. Tab taps only move the pager, and the page-change listener then restyles
 * both tabs, swaps the title background and relabels the action button. The action button opens
 * the buy route with the page index that is showing when it is tapped.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.util.TypedValue
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.widget.SimplePagerAdapter
import com.dalvorio.sdjandroid.databinding.ActivityTransferHallBinding
import com.dalvorio.sdjandroid.module.card.ui.fragment.TransferHallFragment
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click

/**
 * 转让
 */
@Route(path = "/joker/transfer/hall")
class TransferHallActivity : BaseActivity<ActivityTransferHallBinding>() {
    /**
     * List position, pager page and the newInstance argument all share the same index, so 0 is the
     * transfer page and 1 the buy page.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    override fun getLayout(): Any = R.layout.activity_transfer_hall

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
    }

    private fun initView() {

        statusbar = viewDataBinding.statusView

        // toTypedArray hands the adapter a new array, so later changes to this list do not reach
        // the pager.
        fragments.add(0, TransferHallFragment.newInstance(0))
        fragments.add(1, TransferHallFragment.newInstance(1))
        viewDataBinding.viewpager.adapter = SimplePagerAdapter(supportFragmentManager, fragments.toTypedArray())
        // The listener is attached after this line, so the first page's tab styling and label must
        // already come from the layout.
        viewDataBinding.viewpager.currentItem = 0
        viewDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Any page other than 0 counts as the buy page, which with two pages is page 1.
                if (position == 0) {
                    textSelect(viewDataBinding.tvTransfer, true)
                    textSelect(viewDataBinding.tvBuy, false)
                    viewDataBinding.lytTitle.background = resources.getDrawable(R.mipmap.ic_title_select1)
                    viewDataBinding.tvOpare.text = "我要转让"
                } else {
                    textSelect(viewDataBinding.tvTransfer, false)
                    textSelect(viewDataBinding.tvBuy, true)
                    viewDataBinding.lytTitle.background = resources.getDrawable(R.mipmap.ic_title_select2)
                    viewDataBinding.tvOpare.text = "我要收购"
                }
            }
        })
    }

    /**
     * When flag is true the tab is bold, 16dp and dark; when false it is regular weight, 14dp and
     * grey.
     */
    fun textSelect(view: TextView, flag: Boolean) {
        if (flag) {
            view.typeface = Typeface.DEFAULT_BOLD
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            view.setTextColor(view.resources.getColor(R.color.color222222))
        } else {
            view.typeface = Typeface.DEFAULT
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            view.setTextColor(view.resources.getColor(R.color.c666666))
        }
    }


    private fun setupClick() {
        // Only the pager moves here, and onPageSelected then applies the matching styles.
        viewDataBinding.tvTransfer.click {
            viewDataBinding.viewpager.setCurrentItem(0)
        }
        viewDataBinding.tvBuy.click {
            viewDataBinding.viewpager.setCurrentItem(1)
        }
        viewDataBinding.tvOpare.click {
            // currentItem is read at click time, so it passes 0 from the transfer page and 1 from
            // the buy page.
            Router.route("/joker/transfer/buy", this@TransferHallActivity, BuyCardActivity.createBundle(viewDataBinding.viewpager.currentItem))
        }
    }

    private fun setupObserve() {

    }

}
