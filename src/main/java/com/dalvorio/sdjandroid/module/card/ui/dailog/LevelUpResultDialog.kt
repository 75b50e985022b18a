/*
 * Shows the outcome of a card level-up, bound to a LevelUpResp. Confirm schedules a LevelEvent on
 * RxBus 200 ms later and dismisses at once, so subscribers get the event after the dialog has
 * closed. Cancelling is not turned off here, and a cancel that skips Confirm posts no LevelEvent.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogLevelUpResultBinding
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

class LevelUpResultDialog(context: Context, item: LevelUpResp) : CenterDialog(context){
    private val binding = DataBindingUtil.inflate<DialogLevelUpResultBinding>(
        layoutInflater,
        R.layout.dialog_level_up_result,
        null,
        false
    )

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.item = item
        binding.btnConfirm.click {
            // The delayed post goes through the button view while it is still attached, so it is
            // queued before dismiss() runs.
            it.postDelayed({RxBus.post(LevelEvent())},200)
            dismiss()
        }
    }

}
