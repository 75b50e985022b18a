/*
 * Opened by the observers in `TransferConfirmDialog` once a non-null transfer response arrives. It
 * binds that response and the suite flag to the layout. Either button closes the whole transfer
 * flow: it queues `CardEvent` and `LevelEvent` on `RxBus`, finishes the hosting activity, and
 * dismisses the dialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogTransferResultBinding
import com.dalvorio.sdjandroid.module.card.data.TransCardResp
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferSuiteCardsActivity
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

class TransferResultDialog(context: Context,
                           transCardResp: TransCardResp, isSuite: Boolean = false) : CenterDialog(context) {
    private val binding: DialogTransferResultBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_transfer_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)

        binding.data = transCardResp
        binding.isSuite = isSuite
        binding.ivClose.click {
            // Uses the tapped view's `postDelayed`, so both events fire about 200 ms after the
            // tap, later than the `finish` and `dismiss` calls below.
            it.postDelayed({
                RxBus.post(CardEvent())
                RxBus.post(LevelEvent())
            }, 200L)
            // The suite flag has to match the activity that opened the flow. A suite result shown
            // over a `TransferCardsActivity`, or the reverse, fails this cast.
            if (isSuite) {
                (context as TransferSuiteCardsActivity).finish()
                dismiss()
            } else {
                (context as TransferCardsActivity).finish()
                dismiss()
            }
        }
        // The confirm button behaves the same as the close icon, so both events are sent whichever
        // button the user taps.
        binding.tvConfirm.click {
            it.postDelayed({
                RxBus.post(CardEvent())
                RxBus.post(LevelEvent())
            }, 200L)
            if (isSuite) {
                (context as TransferSuiteCardsActivity).finish()
                dismiss()
            } else {
                (context as TransferCardsActivity).finish()
                dismiss()
            }
        }
    }
}
