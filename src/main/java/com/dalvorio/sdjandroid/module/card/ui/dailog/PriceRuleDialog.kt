/*
 * Shows a fixed price-rule layout in a centered dialog with a 0.7 dim behind it; its confirm
 * button only dismisses the dialog, so the dialog keeps no state and returns nothing to its
 * caller.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil

import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.DialogPriceRuleBinding
import com.gallavik.btmandroid.core.extension.click

/**
 * 价格规则弹窗
 */
class PriceRuleDialog(context: Context):CenterDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogPriceRuleBinding>(layoutInflater, R.layout.dialog_price_rule,null,false)
    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.tvConfirm.click { dismiss() }
    }
}
