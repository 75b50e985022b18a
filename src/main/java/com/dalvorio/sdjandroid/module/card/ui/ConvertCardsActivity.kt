/*
 * Shows a conversion screen for one card, where the user types how many cards to convert using a
 * store's lightning balance and then submits the request. The card and store come in as parcelable
 * extras under the keys that createBundle writes. OnBindingView runs initView, setupObserve and
 * setupClick in that order. A text-change subscription enables the convert button, caps the input
 * and shows the lightning cost. A click submits the typed text to CardVM, and each non-null
 * convertCardRsp result opens a ConvertResultDialog.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.ex.getDouble
import com.dalvorio.sdjandroid.common.ex.getString
import com.dalvorio.sdjandroid.common.ex.isEmpty
import com.dalvorio.sdjandroid.common.ex.limitDouble
import com.dalvorio.sdjandroid.common.ex.multiply
import com.dalvorio.sdjandroid.common.ex.numToDouble
import com.dalvorio.sdjandroid.databinding.ActivityConvertCardsBinding
import com.dalvorio.sdjandroid.module.card.data.CardColor
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.ui.dailog.ConvertResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.PriceRuleDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click

@Route(path = "/card/convert")
class ConvertCardsActivity : BaseActivity<ActivityConvertCardsBinding>() {
    /**
     * Both extras are read lazily on first use in initView; a missing extra makes the non-null
     * cast throw.
     */
    private val card by lazy { intent.getParcelableExtra("card") as CurLevelInfo }
    private val storeInfo by lazy { intent.getParcelableExtra("storeInfo") as StoreInfo }
    private val vm by lazy {
        ViewModelProviders.of(this).get(CardVM::class.java)
    }

    override fun OnBindingView(saveInstanceState: Bundle?) {
        initView()
        setupObserve()
        setupClick()
    }

    override fun getLayout(): Any  = R.layout.activity_convert_cards

    private fun setupObserve() {
        // Null responses are ignored; every non-null emission opens a new dialog.
        vm.convertCardRsp.observe(this, Observer {
            if (it != null) {
                ConvertResultDialog(this, it).show()
            }
        })
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initView() {
        statusbar = viewDataBinding!!.statusView
        viewDataBinding!!.data = storeInfo
        viewDataBinding!!.qty = card.cur_card_qty
        var tvCard = CardLevel.getText(card.cur_level)+ CardColor.getText(card.cur_card_color)
        // A face of "joker", in any letter case, adds nothing, so the label is level text plus
        // color text only.
        tvCard += if ("joker".equals(card.cur_card_face, true)) ""  else card.cur_card_face
        viewDataBinding!!.tvCard.text = "$tvCard 当前单价"
        val tvDesc = "当前可用闪电数${storeInfo.usable_lighting}，最多兑换${storeInfo.max_exchange_num}张"
        viewDataBinding!!.tvDesc.text = Html.fromHtml(getString(R.string.txt_desc, tvDesc, "全部兑换"))
        viewDataBinding!!.etCardQty.requestFocus()

        // Runs on each text change to keep the button state, input cap and cost label in step with
        // the field.
        RxTextView.textChanges(viewDataBinding!!.etCardQty).subscribe {
            viewDataBinding!!.tvConvert.isEnabled = !viewDataBinding!!.etCardQty.isEmpty()
            //限制输入的最大值
            viewDataBinding!!.etCardQty.limitDouble(storeInfo.max_exchange_num.numToDouble())
            // Text that does not parse as a number, such as an empty field, gets the plain label
            // without a cost.
            if (viewDataBinding!!.etCardQty.getString().toDoubleOrNull() == null) {
                viewDataBinding!!.tvQty.text = "兑换数量"
            } else {
                // The cost is poker_lighting_price multiplied by the typed quantity string.
                val num = storeInfo.poker_lighting_price.multiply(viewDataBinding!!.etCardQty.getString())
                viewDataBinding!!.tvQty.text = "兑换数量（支付${num}闪电）"
            }
        }
    }

    private fun setupClick() {
        viewDataBinding!!.tvConvert.click {
            when {

                // Amounts above max_exchange_num show a toast and send no request; otherwise the
                // raw field text, not a parsed number, goes to convertCard.
                viewDataBinding!!.etCardQty.getDouble() > storeInfo.max_exchange_num.numToDouble() -> {
                    ToastUtils.showLong("兑换数量不足")
                }
                else -> {
                    vm.convertCard(viewDataBinding!!.etCardQty.getString())
                }
            }
        }

        viewDataBinding!!.tvDesc.click {
            // Fills in the maximum and moves the cursor to the end; a maximum of 5.0 becomes "5.0"
            // with the selection at index 3.
            val dNum = storeInfo.max_exchange_num.numToDouble()
            viewDataBinding!!.etCardQty.setText(dNum.toString())
            viewDataBinding!!.etCardQty.setSelection(dNum.toString().length)
        }

        viewDataBinding!!.tvCard.click {
            PriceRuleDialog(this).show()
        }
    }

    companion object {
        /**
         * The keys must match the ones read by the lazy card and storeInfo properties.
         */
        fun createBundle(card: CurLevelInfo, storeInfo: StoreInfo): Bundle {
            return Bundle().apply {
                putParcelable("card", card)
                putParcelable("storeInfo", storeInfo)
            }
        }
    }

}
