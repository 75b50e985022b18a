/*
 * Transfers cards of one suite to another address. A SuiteCardItem read from the launching Intent
 * drives the fee text, the holdings label and the cap on the quantity field. Two text watchers
 * keep the transfer button and the fee description in step with the address and quantity fields.
 * Tapping transfer asks CardVM to query the address, and each non-null addressInfo it emits opens
 * a TransferConfirmDialog. The Intent must carry the "suiteItem" extra that createBundle builds.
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
import com.dalvorio.sdjandroid.databinding.ActivityTransferSuiteCardsBinding
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem
import com.dalvorio.sdjandroid.module.card.data.TransferInfo
import com.dalvorio.sdjandroid.module.card.ui.dailog.TransferConfirmDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click
import java.math.BigDecimal

@Route(path = "/card/transfer/suite")
class TransferSuiteCardsActivity : BaseActivity<ActivityTransferSuiteCardsBinding>() {

    /**
     * The cast throws when the extra is absent or of another type; the first access is in
     * initView, so a bad Intent fails as soon as the screen binds.
     */
    private val suiteItem by lazy { intent.getParcelableExtra<Parcelable>("suiteItem") as SuiteCardItem }
    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    override fun getLayout(): Any = R.layout.activity_transfer_suite_cards


    companion object {
        fun createBundle(suiteItem: SuiteCardItem): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("suiteItem", suiteItem)
            return bundle
        }
    }

    override fun OnBindingView(savedInstanceState: Bundle?) {
        initView()
        setupClick()
        setupObserve()
    }

    private fun setupObserve() {
        // The quantity and address are read from the fields when addressInfo emits, not when
        // transfer was tapped, so edits made while the query runs end up in the dialog.
        vm.addressInfo.observe(this, Observer<QueryStoreResp> {
            it?.let {
                TransferConfirmDialog(this, it, TransferInfo(
                    suiteItem.card_level,
                    suiteItem.level_name,
                    "",
                    "",
                    "",
                    viewDataBinding.etCardQty.getString(),
                    viewDataBinding.etAddress.getString()
                )
                ).show()
            }
        })
    }

    private fun setupClick() {
        viewDataBinding.tvClear.click {
            viewDataBinding.etAddress.setText("")
        }
        viewDataBinding.tvTransfer.click {
            // This is reachable only while both fields are non-empty, because both text watchers
            // gate isEnabled on the two fields together.
            vm.queryAddress(viewDataBinding.etAddress.text.toString())
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initView() {
        statusbar = viewDataBinding.statusView
        viewDataBinding.data = suiteItem
        val v = suiteItem.trans_fee_rate.numToDouble()
        // If numToDouble gives 0.05, then 0.05 × 100 = 5.00 and toInt yields 5, shown as "5%";
        // toInt truncates, so a rate of 0.125 shows as 12%.
        val percent = BigDecimal.valueOf(v).multiply(BigDecimal(100)).toInt()
        viewDataBinding.tvDesc.text = Html.fromHtml(
            getString(
                R.string.two_num_orange,
                "转出数量（转出手续费为",
                "$percent%",
                "）", "", ""
            )
        )
        viewDataBinding.tvCard.text = "持有${CardLevel.getText(suiteItem.card_level)}扑克"
        viewDataBinding.etAddress.requestFocus()
        RxTextView.textChanges(viewDataBinding.etAddress)
            .subscribe {
                // Each watcher re-checks both fields, so the button state stays right whichever
                // field changed last.
                val empty = viewDataBinding.etAddress.isEmpty()
                viewDataBinding.tvTransfer.isEnabled = empty.not() && viewDataBinding.etCardQty.isEmpty().not()
                viewDataBinding.tvClear.visibility = if (empty) View.GONE else View.VISIBLE
            }
        RxTextView.textChanges(viewDataBinding.etCardQty)
            .subscribe {
                val empty = viewDataBinding.etCardQty.isEmpty()
                val result = !empty && !viewDataBinding.etAddress.isEmpty()
                viewDataBinding.tvTransfer.isEnabled = result
                viewDataBinding.etCardQty.limitDouble(suiteItem.pack_card_qty.numToDouble())
                // amount the receiver gets after the fee, rounded down to 2 decimals
                val num = BigDecimal.valueOf(viewDataBinding.etCardQty.getDouble()).multiply(BigDecimal.ONE.subtract(BigDecimal.valueOf(v))).setScale(2, 1)
                // With a rate of 0.05, a quantity of 3 gives 3 × 0.95 = 2.85 and the longer text.
                // A quantity of 0.01 gives 0.0095, which rounds down to 0.00 and falls back to the
                // fee-only text, as does an empty field.
                if (empty || num.compareTo(BigDecimal("0.00")) == 0) {
                    viewDataBinding.tvDesc.text = Html.fromHtml(
                        getString(
                            R.string.two_num_orange,
                            "转出数量（转出手续费为",
                            "$percent%", "）", "", ""
                        )
                    )
                } else {
                    viewDataBinding.tvDesc.text = Html.fromHtml(
                        getString(
                            R.string.two_num_orange,
                            "转出数量（转出手续费为",
                            "$percent%", "，对方可收到", num, "副）"
                        )
                    )
                }
            }
    }

}
