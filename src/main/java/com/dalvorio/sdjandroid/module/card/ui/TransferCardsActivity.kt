/*
 * Shows a screen for transferring a held card to a typed address. The intent supplies the level
 * and the card item. initView fills the labels and watches both input fields, keeping the transfer
 * button disabled until the address and the quantity are both non-empty. setupClick sends the
 * address to the view model, and setupObserve opens a confirmation dialog once address info comes
 * back. The quantity watcher limits input to the held count and recomputes how many cards the
 * receiver gets after the fee.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.ex.getDouble
import com.dalvorio.sdjandroid.common.ex.getString
import com.dalvorio.sdjandroid.common.ex.isEmpty
import com.dalvorio.sdjandroid.common.ex.limitDouble
import com.dalvorio.sdjandroid.common.ex.numToDouble
import com.dalvorio.sdjandroid.databinding.ActivityTransferCardsBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem
import com.dalvorio.sdjandroid.module.card.data.TransferInfo
import com.dalvorio.sdjandroid.module.card.ui.dailog.TransferConfirmDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click

import java.math.BigDecimal

@Route(path = "/card/transfer")
class TransferCardsActivity : BaseActivity<ActivityTransferCardsBinding>() {
    override fun getLayout(): Any = R.layout.activity_transfer_cards
    /**
     * Defaults to 1 when the intent has no "level"; it feeds both the card label and the
     * TransferInfo passed to the dialog.
     */
    val level: Int by lazy {
        intent.getIntExtra("level", 1)
    }
    private val cardItem: SingleCardItem by lazy {
        // The cast throws if the intent carries no "cardItem"; createBundle writes the key read
        // here.
        intent.getParcelableExtra<Parcelable>("cardItem") as SingleCardItem
    }

    private val vm by lazy {
        ViewModelProviders.of(this)[CardVM::class.java]
    }

    companion object {
        /**
         * Writes the same two keys that level and cardItem read back.
         */
        fun createBundle(level: Int, cardItem: SingleCardItem): Bundle {
            return Bundle().apply {
                putInt("level", level)
                putParcelable("cardItem", cardItem)
            }
        }
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupClick()
        setupObserve()
    }


    private fun setupObserve() {
        vm.addressInfo.observe(this, Observer {
            // A null addressInfo value opens no dialog.
            if (it == null) return@Observer

            // Quantity and address are read from the fields when the observed value arrives, not
            // when transfer was tapped, so any edit made in between is what the dialog receives.
            TransferConfirmDialog(this, it, TransferInfo(level, CardLevel.getText(level), cardItem.card_id, cardItem.card_face, cardItem.card_color, viewDataBinding.etCardQty.getString(), viewDataBinding.etAddress.getString()))
                .show()
        })
    }

    private fun setupClick() {
        viewDataBinding.tvClear.click {
            viewDataBinding.etAddress.setText("")
        }
        viewDataBinding.tvTransfer.click {
            // Nothing opens here directly; the dialog appears only after addressInfo is updated in
            // response to this query.
            vm.queryAddress(viewDataBinding.etAddress.getString())
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        statusbar = viewDataBinding.statusView
        viewDataBinding.data = cardItem
        val oldText = viewDataBinding.tvCard.text
        val fee: Double = cardItem.trans_fee_rate.numToDouble()
        // Example: a rate of 0.05 gives feePercent 5; toInt truncates, so 0.055 also shows as 5%.
        val feePercent: Int = BigDecimal.valueOf(fee).multiply(BigDecimal(100)).toInt() //转出手续费率
        var newText = CardLevel.getText(level) + CardColor.getText(cardItem.card_color)
        if (!"joker".equals(
                cardItem.card_face,
                true
            )
        ) //如果不是大小王，拼上卡牌的等级文字，redjoker的red才和前面拼起来
            newText += cardItem.card_face
        viewDataBinding.tvCard.text = "持有 $newText"
        viewDataBinding.tvDesc.text = Html.fromHtml(
            getString(
                R.string.two_num_orange,
                "转出数量（转出手续费为",
                "$feePercent%",
                "）",
                "",
                ""
            )
        )

        viewDataBinding.etAddress.requestFocus()

        RxTextView.textChanges(viewDataBinding.etAddress).subscribe {
            val isEmpty = viewDataBinding.etAddress.isEmpty()
            viewDataBinding.tvTransfer.isEnabled = !isEmpty && !viewDataBinding.etCardQty.isEmpty() //地址和数量都不为空 才可以使用转出按钮
            viewDataBinding.tvClear.visibility = if (isEmpty) View.GONE else View.VISIBLE //地址不为空，显示清除按钮
        }

        RxTextView.textChanges(viewDataBinding.etCardQty).subscribe {
            val isEmpty = viewDataBinding.etCardQty.isEmpty()
            viewDataBinding.tvTransfer.isEnabled = !isEmpty && !viewDataBinding.etAddress.isEmpty() //数量和地址都不为空 才可以使用转出按钮
            // Applies the held quantity as the field's limit before the field is read below.
            viewDataBinding.etCardQty.limitDouble(cardItem.card_qty.numToDouble())
            // Receivable count is quantity times one minus the rate, e.g. 10 with rate 0.05 gives
            // 9.5.
            val num = BigDecimal.valueOf(viewDataBinding.etCardQty.getDouble()).multiply(BigDecimal.ONE.subtract(BigDecimal.valueOf(fee)))
            // Rounds down to two decimals, so 0.01 at rate 0.05 gives 0.0095, which becomes 0.00.
            val receiveNum = num.setScale(2, BigDecimal.ROUND_DOWN)
            // compareTo ignores scale, so any result that floors to zero falls back to the
            // fee-only text instead of promising zero cards.
            if (isEmpty || receiveNum.compareTo(BigDecimal("0.00")) == 0) {
                viewDataBinding.tvDesc.text = Html.fromHtml(
                    getString(
                        R.string.two_num_orange,
                        "转出数量（转出手续费为",
                        "$feePercent%",
                        "）",
                        "",
                        ""
                    )
                )
                return@subscribe
            }
            // The fourth and fifth format arguments carry the receivable count, which are left
            // empty in the fee-only text.
            viewDataBinding.tvDesc.text = Html.fromHtml(
                getString(
                    R.string.two_num_orange,
                    "转出数量（转出手续费为",
                    "$feePercent%",
                    "，对方可收到",
                    receiveNum,
                    "张）"
                )
            )
        }
    }

}
