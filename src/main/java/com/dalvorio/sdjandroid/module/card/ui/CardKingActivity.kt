/*
 * Shows the auction state of one card, fetched through JokerVM for the pokerId passed in the
 * launching intent. OnBindingView wires everything, then issues the first request; each response
 * from vm.auctionRsp replaces the binding's data, and every click handler reads that data, so
 * clicks do nothing until a response has arrived. Any AuctionEvent on RxBus triggers a re-fetch
 * while the activity is alive.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.databinding.ActivityCardKingBinding
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp
import com.dalvorio.sdjandroid.module.card.event.AuctionEvent
import com.dalvorio.sdjandroid.module.card.ui.dailog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.TipsDialog
import com.dalvorio.sdjandroid.module.card.vm.JokerVM
import com.dalvorio.sdjandroid.present.Router
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus
import com.gallavik.btmandroid.core.rx.lifecycle

@Route(path = "/card/king")
class CardKingActivity : BaseActivity<ActivityCardKingBinding>() {

    private val vm: JokerVM by lazy {
        ViewModelProviders.of(this).get(JokerVM::class.java)
    }

    /**
     * Falls back to an empty string when the extra is missing, and that empty id is still sent to
     * auctionInfo.
     */
    private val pokerId: String by lazy {
        intent.getStringExtra("pokerId") ?: ""
    }

    companion object {

        /**
         * Writes the "pokerId" key that pokerId and the event handler read, so callers building
         * the route bundle must use this.
         */
        fun createBundle(pokerId: String): Bundle {
            val bundle = Bundle()
            bundle.putString("pokerId", pokerId)
            return bundle
        }
    }

    override fun getLayout(): Any = R.layout.activity_card_king

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupClick()
        // Registered before the first auctionInfo call below, so the response of that call reaches
        // the binding.
        setupObserve()
        vm.auctionInfo(pokerId)
    }

    private fun setupObserve() {
        vm.auctionRsp.observe(this, Observer { rsp ->
            viewDataBinding.data = rsp
        })
    }

    private fun initView() {
        statusbar = viewDataBinding.statusView
        // lifecycle(this) ties the subscription to this activity so events stop reaching it after
        // it is gone.
        RxBus.of(AuctionEvent::class.java)
                .lifecycle(this)
                .subscribe { event ->
                    val pokerId = intent.getStringExtra("pokerId") ?: ""
                    vm.auctionInfo(pokerId)
                }
    }

    private fun setupClick() {
        viewDataBinding.tvRecord.click {
            viewDataBinding.data?.let {
                val bundle = AuctionJokerLogActivity.createBundle(it.poker.id)
                Router.route("/joker/auction/log", this, bundle)
            }
        }
        viewDataBinding.tvMyKing.click { Router.route("/card/myKing", this) }
        viewDataBinding.tvAuctionHall.click { Router.route("/joker/auction/hall", this) }
        viewDataBinding.tvBecome.click {

            viewDataBinding.data?.let {
                // Builds the confirm dialog's data from the last loaded response: its poker, the
                // confirm modal's title and description, and the current auction price.
                val dataConfirmDialog = AuctionConfirmRsp(
                        it.poker,
                        it.confirm_modal.title,
                        it.confirm_modal.desc,
                        it.auction.auction_price
                )
                val dialog = AuctionConfirmDialog(this@CardKingActivity, dataConfirmDialog)
                dialog.show()
            }
        }

        viewDataBinding.lytPrice.click {
            viewDataBinding.data?.let {
                val dialog = TipsDialog(this@CardKingActivity, it.auction.tips_title, it.auction.tips)
                dialog.show()
            }
        }

    }
}
