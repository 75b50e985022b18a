/*
 * Composes cards of one level into whole packs. The level and the available pack count arrive as
 * intent extras, which createBundle packs. initView fills the labels and keeps the compose button
 * enabled only while the quantity field has text. A tap on compose sends the level and the entered
 * text to CardVM.composeCard. Each non-null composeCardRsp value then opens a ComposeResultDialog
 * with the returned card_num.
 */
package com.dalvorio.sdjandroid.module.card.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.activity.BaseActivity
import com.dalvorio.sdjandroid.common.ex.isEmpty
import com.dalvorio.sdjandroid.common.ex.limitDouble
import com.dalvorio.sdjandroid.common.ex.numToDouble
import com.dalvorio.sdjandroid.common.ex.getString
import com.dalvorio.sdjandroid.databinding.ActivityComposeCardsBinding
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.ui.dailog.ComposeResultDialog
import com.dalvorio.sdjandroid.module.card.vm.CardVM
import com.gallavik.btmandroid.core.extension.click

@Route(path = "/card/compose")
class ComposeCardsActivity : BaseActivity<ActivityComposeCardsBinding>() {

    /**
     * A missing "level" extra gives 1.
     */
    val level by lazy { intent.getIntExtra("level", 1) }

    val packNum by lazy { intent.getStringExtra("packNum") }

    private val vm by lazy { ViewModelProviders.of(this).get(CardVM::class.java) }

    companion object {
        /**
         * These keys match the ones read by the level and packNum properties.
         */
        fun createBundle(level: Int, packNum: String): Bundle {
            val bundle = Bundle()
            bundle.putInt("level", level)
            bundle.putString("packNum", packNum)
            return bundle
        }
    }

    override fun getLayout() = R.layout.activity_compose_cards

    override fun OnBindingView(savedState: Bundle?) {
        initView()
        setupClick()
        setupObserve()
    }

    private fun setupObserve() {
        // The observer follows this activity's lifecycle. Null emissions are skipped, and each
        // response opens a new dialog.
        vm.composeCardRsp.observe(this, Observer {
            it?.let {
                ComposeResultDialog(this, level, it.card_num).show()
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun initView() {

        statusbar = viewDataBinding.statusView
        viewDataBinding.qty = packNum + "副"
        viewDataBinding.tvCard.text = "可合成整副" + CardLevel.getText(level) + "扑克牌"
        viewDataBinding.tvDesc.text = Html.fromHtml(getString(R.string.txt_desc, "可合成${packNum}副 ，", "全部合成"))

        viewDataBinding.etCardQty.requestFocus()
        // Each text change, including the first emission on subscribe, rechecks whether compose is
        // enabled. It also passes packNum as a double to limitDouble.
        RxTextView.textChanges(viewDataBinding.etCardQty).subscribe {
            viewDataBinding.tvCompose.isEnabled = !(viewDataBinding.etCardQty.isEmpty())
            viewDataBinding.etCardQty.limitDouble(packNum.numToDouble())
        }
    }


    private fun setupClick() {
        viewDataBinding.tvCompose.click {
            // The raw field text is sent as it is; CardVM does the conversion.
            vm.composeCard(level, viewDataBinding.etCardQty.getString())
        }
        // This tap fills the field with the full pack count. If numToDouble gives 3.0, the text
        // becomes "3.0" and the cursor moves to position 3, the end. Setting the text also fires
        // the text-change handler again.
        viewDataBinding.tvDesc.click {
            viewDataBinding.etCardQty.setText(packNum.numToDouble().toString())
            viewDataBinding.etCardQty.setSelection(packNum.numToDouble().toString().length)
        }
    }
}
