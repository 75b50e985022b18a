/*
 * Lets the user sell a chosen whole number of one single card. The card level and card item come
 * from intent extras written by createBundle, and the card item is bound to the layout. initView
 * builds the card label and the sellable-count line, then watches the quantity field: the sell
 * button is enabled only when the field has text, and input is capped with limitInt. A sell click
 * checks the typed amount against the count before calling sellSingleCard. Each non-null
 * sellCardRsp value then opens a SellResultDialog.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Parcelable
import android.text.Html

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.ex.isEmpty
import com.dalvorio.sdjandroid.common.ex.limitInt
import com.dalvorio.sdjandroid.common.ex.numToInt
import com.dalvorio.sdjandroid.databinding.ActivitySellCardsBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.ui.dailog.SellResultDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click

import java.math.BigDecimal

/**
 * 出售卡牌
 */
@Route(path = "/card/sell")
class SellCardsActivity : BaseActivity<ActivitySellCardsBinding>() {

    /**
     * 传来的卡牌等级
     */
    val level by lazy { intent.getIntExtra("level", 1) }

    /**
     * 传来的卡牌数据对象
     */
    private val cardItem by lazy { intent.getParcelableExtra<Parcelable>("cardItem") as SingleCardItem }

    /**
     * 卡牌模块VM
     */
    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    companion object {
        /**
         * 构造参数
         *
         * @param level 卡牌等级
         * @param cardItem 卡牌数据对象
         */
        fun createBundle(level: Int, cardItem: SingleCardItem) = Bundle().apply {
            // These keys must match the ones the lazy properties read; a missing level falls back
            // to 1.
            putInt("level", level)
            putParcelable("cardItem", cardItem)
        }
    }

    override fun getLayout(): Any = R.layout.activity_sell_cards

    /**
     * The lazy intent properties are first read in initView, so the extras must already be on the
     * intent when this runs.
     */
    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initView() {
        statusbar = viewDataBinding.statusView

        viewDataBinding.data = cardItem
        viewDataBinding.tips = CardLevel.sellCardTips

        //卡牌名称
        var cardName = CardLevel.getText(level) + CardColor.getText(cardItem.card_color)
        //除JOKER牌外，其余牌都添加牌面
        if (!"joker".equals(cardItem.card_face, true))
            // The label joins level text, colour text and face, so a face of "joker" in any letter
            // case is left off the label.
            cardName += cardItem.card_face

        viewDataBinding.tvCard.text = "$cardName 单价" //“卡牌名称 单价”

        //是否已持有可售卡牌
        if (cardItem.card_qty.toBigDecimal() < BigDecimal("1"))
            // A quantity below 1, such as "0.5", shows 0 sellable and an empty second argument, so
            // no sell-all text appears.
            viewDataBinding.tvDesc.text = Html.fromHtml(
                    getString(R.string.txt_desc,
                            "只能出售整数张，当前可出售0张，",
                            ""))
        else
            viewDataBinding.tvDesc.text = Html.fromHtml(
                    getString(R.string.txt_desc,
                            "只能出售整数张，当前可出售${cardItem.card_qty.numToInt()}张，",
                            "全部出售"))

        //请求输入框焦点
        viewDataBinding.etCardQty.requestFocus()

        //监听输入框状态
        RxTextView.textChanges(viewDataBinding.etCardQty).subscribe {

            // RxTextView emits the current text on subscribe, so the button starts disabled while
            // the field is empty.
            viewDataBinding.tvSell.isEnabled = !viewDataBinding.etCardQty.isEmpty()

            //输入框限制
            viewDataBinding.etCardQty.limitInt(cardItem.card_qty.numToInt())
        }
    }

    private fun setupObserve() {
        vm.sellCardRsp.observe(this, Observer {
            // Null values are skipped, and each non-null response opens a new dialog.
            it?.let { SellResultDialog(this, it).show() }
        })
    }

    private fun setupClick() {
        //出售单卡
        viewDataBinding.tvSell.click {
            // Text ending in a dot counts as its whole part. The bound is
            // the same whole-card count that limitInt applies while typing.
            if ((viewDataBinding.etCardQty.text.toString().substringBefore(".").toLongOrNull() ?: 0L) > cardItem.card_qty.numToInt())
                ToastUtils.showLong("持有数量不足")

            else vm.sellSingleCard(cardItem.card_id, viewDataBinding.etCardQty.text.toString())
        }

        //全部出售
        viewDataBinding.tvDesc.click {
            // setText fires the text watcher, which enables the button; the selection puts the
            // cursor after the last digit, for example index 1 for "3".
            val max = cardItem.card_qty.numToInt()
            viewDataBinding.etCardQty.setText(max.toString())
            viewDataBinding.etCardQty.setSelection(max.toString().length)
        }
    }
}
