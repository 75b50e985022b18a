/*
 * Asks the user to confirm a card level-up in a centered dialog bound to the current level info.
 * Confirming calls the card level-up API, bound to a lifecycle through lifecycle(). When the
 * response carries data, the dialog opens LevelUpResultDialog with it and dismisses itself.
 * Closing only dismisses.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogLevelUpBinding
import com.dalvorio.sdjandroid.module.card.api.card
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.net.API
import com.gallavik.btmandroid.core.rx.lifecycle

class LevelUpDialog(context: AppCompatActivity, item: CurLevelInfo) : CenterDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogLevelUpBinding>(
        layoutInflater,
        R.layout.dialog_level_up,
        null,
        false
    )

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.item = item
        binding.ivClose.click { dismiss() }
        binding.btnConfirm.click {
            API.card().cardLevelUp().lifecycle()
                .subscribe {
                    // A response without data leaves this dialog open.
                    val resp = it.data ?: return@subscribe
                    // The result dialog is built from the same activity that hosts this one and is
                    // shown before this dialog is dismissed, so the screen never goes without a
                    // dialog in between.
                    LevelUpResultDialog(context, resp).show()
                    dismiss()
                }
        }
    }

}
