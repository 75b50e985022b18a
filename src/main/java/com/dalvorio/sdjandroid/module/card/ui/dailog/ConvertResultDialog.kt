/*
 * Shows a conversion result in a centered dialog bound to a ConvertRsp, which the user can leave
 * only through the close icon or the look button. Both buttons run the same steps: schedule a
 * LevelEvent on RxBus 200 ms later from the clicked view, finish the hosting activity, then
 * dismiss.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogConvertResultBinding
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

class ConvertResultDialog(context: Context, item: ConvertRsp) : CenterDialog(context) {

    private val binding = DataBindingUtil.inflate<DialogConvertResultBinding>(
        layoutInflater, R.layout.dialog_convert_result, null, false
    )

    init {
        setDimAmount(0.7f)
        // With back key and outside taps disabled, the two buttons are the only exits, so every
        // way out posts the LevelEvent and finishes the activity.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(binding.root)
        binding.data = item
        binding.ivClose.click {
            it.postDelayed({ RxBus.post(LevelEvent()) }, 200)
            (context as ConvertCardsActivity).finish()
            dismiss()
        }
        binding.tvLook.click {
            it.postDelayed({ RxBus.post(LevelEvent()) }, 200)
            (context as ConvertCardsActivity).finish()
            dismiss()
        }
    }

}
