/*
 * A BottomDialog that lists strings through a SingleSelectAdapter, with each row inflated from
 * item_sell_confirm. The close icon dismisses it.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.binding.BindingType
import com.dalvorio.sdjandroid.common.widget.dialog.BottomDialog
import com.dalvorio.sdjandroid.databinding.DialogPayBinding
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter

class PayDialog(context: Context) : BottomDialog(context) {

    private val binding = DataBindingUtil.inflate<DialogPayBinding>(layoutInflater,R.layout.dialog_pay,null,false)
    /**
     * This BindingType ties String items to the item_sell_confirm row layout, and the adapter is
     * built from it, so the list's items must be Strings.
     */
    private val mBindType = BindingType.create(String::class.java,R.layout.item_sell_confirm)
    private val mAdapter = SingleSelectAdapter(bindType = mBindType)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // The adapter is attached in init, so the list has it before the dialog is first shown.
        binding.list.adapter = mAdapter
        binding.ivClose.click { dismiss() }
        binding.tvConfirm.click {
            // The confirm button has no action yet.
        }
    }
}
