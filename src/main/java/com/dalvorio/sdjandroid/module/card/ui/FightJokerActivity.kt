/*
 * Shows the details of one joker auction, identified by a transId taken from the launching intent.
 * OnBindingView sets up the status bar and event subscription, the observer and the click
 * handlers, then asks JokerVM to load the details. The loaded value is stored in the binding's
 * data, and every click handler reads from there. Any AuctionEvent posted on RxBus triggers the
 * same reload, so the screen refreshes after an auction action elsewhere.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.databinding.ActivityFightJokerBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.ui.dailog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.TipsDialog
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle

@Route(path = "/joker/details")
class FightJokerActivity : BaseActivity<ActivityFightJokerBinding>() {
    override fun getLayout(): Any = R.layout.activity_fight_joker
    private val vm: JokerVM by lazy {
        ViewModelProviders.of(this).get(JokerVM::class.java)
    }
    private val transId: String by lazy {
        // If the extra is absent, an empty string is passed on to JokerVM rather than null.
        intent.getStringExtra("transId") ?: ""
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        // The observer is registered before the load is requested at the end of OnBindingView.
        setupObserve()
        setupClick()
        vm.previousJokerDetails(transId)
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
        RxBus.of(AuctionEvent::class.java)
            .lifecycle(this)
            .subscribe {
                // The same transId is reused, so the refreshed details replace the binding data
                // through the observer.
                vm.previousJokerDetails(transId)
            }
    }

    private fun setupObserve() {
        vm.previousJokerDetails.observe(this, Observer {
            viewDataBinding.data = it
        })
    }

    private fun setupClick() {
        //查看竞拍记录
        viewDataBinding.tvRecord.click {
            // data stays null until the first load delivers, so taps before that do nothing.
            viewDataBinding.data?.let {
                Router.route("/joker/auction/log", this, AuctionJokerLogActivity.createBundle(it.poker.id))
            }
        }

        //竞拍规则
        viewDataBinding.lytPrice.click {
            viewDataBinding.data?.let {
                TipsDialog(this, it.cur_auction.tips_title, it.cur_auction.tips).show()
            }
        }

        //确认竞拍
        viewDataBinding.tvFight.click {
            viewDataBinding.data?.let {
                // The confirm payload combines the poker, the confirm_modal title and desc, and
                // the current auction price.
                AuctionConfirmDialog(this, AuctionConfirmRsp(it.poker, it.confirm_modal.title, it.confirm_modal.desc, it.cur_auction.auction_price)).show()
            }
        }

    }

    companion object {
        /**
         * The key must match the one read by transId above, or the activity falls back to an empty
         * id.
         */
        fun createBundle(transId: String) = Bundle().apply {
            putString("transId", transId)
        }
    }
}
