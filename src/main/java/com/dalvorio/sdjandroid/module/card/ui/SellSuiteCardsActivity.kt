/*
 * Lets the user sell cards from a card pack, following the same flow as the single-card screen.
 * The pack item comes from the "suiteItem" extra and is bound to the layout. The quantity field
 * enables the sell button once it has text and is capped with limitDouble at pack_card_qty read as
 * a double, so fractional amounts can be entered. Clicking sell sends the card level and the typed
 * text to sellSuiteCard, and each non-null sellSuiteRsp value opens a SellResultDialog.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Parcelable

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.ex.isEmpty
import com.dalvorio.sdjandroid.common.ex.limitDouble
import com.dalvorio.sdjandroid.common.ex.numToDouble
import com.dalvorio.sdjandroid.databinding.ActivitySellSuiteCardsBinding
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.ui.dailog.SellResultDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click

/**
 * 出售卡包
 */
@Route(path = "/card/sell/suite")
class SellSuiteCardsActivity : BaseActivity<ActivitySellSuiteCardsBinding>() {

    /**
     * 传来的卡包数据对象
     */
    private val suiteItem by lazy { intent.getParcelableExtra<Parcelable>("suiteItem") as SuiteCardItem }

    /**
     * 卡牌模块VM
     */
    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    companion object {

        /**
         * 构造参数
         *
         * @param suiteItem 卡包数据对象
         */
        fun createBundle(suiteItem: SuiteCardItem) = Bundle().apply {
            // This key must match the one the lazy suiteItem property reads.
            putParcelable("suiteItem", suiteItem)
        }
    }

    override fun getLayout(): Any = R.layout.activity_sell_suite_cards

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initView() {
        statusbar = viewDataBinding.statusView

        viewDataBinding.data = suiteItem

        //请求输入框焦点
        viewDataBinding.etCardQty.requestFocus()

        //监听输入框状态
        RxTextView.textChanges(viewDataBinding.etCardQty).subscribe {
            // This runs on the first emission too, so an empty field leaves the button disabled.
            viewDataBinding.tvSell.isEnabled = !viewDataBinding.etCardQty.isEmpty()
            //输入框限制
            viewDataBinding.etCardQty.limitDouble(suiteItem.pack_card_qty.numToDouble())
        }
    }

    private fun setupObserve() {
        vm.sellSuiteRsp.observe(this, Observer {
            // The third argument, true, is the only difference from the dialog call on the
            // single-card screen.
            it?.let { SellResultDialog(this, it, true).show() }
        })
    }

    private fun setupClick() {
        //出售卡包
        viewDataBinding.tvSell.click {
            // The request is keyed by card level, not by card id, and sends the field text exactly
            // as typed.
            vm.sellSuiteCard(suiteItem.card_level, viewDataBinding.etCardQty.text.toString())
        }

        //全部出售
        viewDataBinding.tvDesc.click {
            val max = suiteItem.pack_card_qty.numToDouble()
            // Double.toString always includes a decimal part, for example 5.0 gives "5.0" and a
            // cursor index of 3.
            viewDataBinding.etCardQty.setText(max.toString())
            viewDataBinding.etCardQty.setSelection(max.toString().length)
        }
    }
}
