/*
 * Shows a money result in a centered dialog that cannot be cancelled, bound to a NotifyInfo and an
 * integer type that the layout receives as a separate variable. The close icon and the confirm
 * text both post a MoneyEvent on RxBus 200 ms later and dismiss, so every way out notifies
 * subscribers.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogMoneyResultBinding
import com.dalvorio.sdjandroid.module.card.data.NotifyInfo
import com.dalvorio.sdjandroid.module.card.event.MoneyEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

class MoneyResultDialog(context: Context, type: Int, item: NotifyInfo) : CenterDialog(context) {

    private val binding = DataBindingUtil.inflate<DialogMoneyResultBinding>(
        layoutInflater,
        R.layout.dialog_money_result,
        null,
        false
    )

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        // Turning off the back key and outside taps leaves the two buttons as the only exits, and
        // both of them post the MoneyEvent.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // type goes to the layout unchanged; this class never reads its value.
        binding.type = type
        binding.data = item
        binding.ivClose.click {
            it.postDelayed({RxBus.post(MoneyEvent())},200)
            dismiss()
        }
        binding.tvConfirm.click {
            it.postDelayed({RxBus.post(MoneyEvent())},200)
            dismiss()
        }
    }

}
