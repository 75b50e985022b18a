/*
 * Each tick sets the progress bar to the elapsed share of time_length plus 5. Once that reaches
 * 105, it shows the next card animation and disposes the countdown.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import com.dalvorio.sdjandroid.module.card.data.TimeInfo
import io.reactivex.functions.Consumer

class CountDownConsumer(private val time: TimeInfo, private val fragment: CardFragment) : Consumer<Long> {
    override fun accept(t: Long) {

        // With time_length 60000, card_cd_time_mills 30000 and t 10: 40000 / 60000 * 100 gives 66,
        // and adding 5 gives 71.
        val percent = (((time.time_length - time.card_cd_time_mills) + t * 1000) * 1.0 / time.time_length * 100).toInt() + 5
        if (percent < 105){
            fragment.viewDataBinding.progressBar.progress = percent
        } else {
            fragment.showAnimator(time.card_store + 1)
            fragment.countdownDispose?.dispose()
        }
    }

}
