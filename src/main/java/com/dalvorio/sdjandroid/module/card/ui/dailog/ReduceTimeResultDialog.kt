/*
 * Shows the shortened time in a non-cancelable centered dialog after a rewarded ad. The close and
 * watch buttons behave identically: each dismisses the dialog at once and posts a LevelEvent on
 * RxBus 200 ms later.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.app.Activity
import android.databinding.DataBindingUtil

import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.databinding.DialogReduceTimeResultBinding
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

/**
 * 广告成功后的缩短时间弹窗
 */
class ReduceTimeResultDialog(context: Activity, time:String) : CenterDialog(context) {
    private val binding =
        DataBindingUtil.inflate<DialogReduceTimeResultBinding>(layoutInflater, R.layout.dialog_reduce_time_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.time = time
        binding.ivClose.click {
            // The post is scheduled on the tapped view, so the event fires after the dismissal has
            // begun.
            it.postDelayed({
                RxBus.post(LevelEvent())
            }, 200)
            dismiss()
        }
        binding.btnWatch.click {
            it.postDelayed({
                RxBus.post(LevelEvent())
            }, 200)
            dismiss()
        }
    }
}
