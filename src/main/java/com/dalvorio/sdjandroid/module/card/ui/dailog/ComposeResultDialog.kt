/*
 * Reports how many decks of a given card level were composed. Either button closes the dialog and
 * its ComposeCardsActivity, then broadcasts card and level refresh events. Unlike the auction
 * dialogs, no cancelable flags are set here.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogComposeResultBinding
import com.dalvorio.sdjandroid.module.card.data.CardLevel
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

class ComposeResultDialog(context: Context, level: Int, qty: String): CenterDialog(context) {

    private val binding: DialogComposeResultBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_compose_result, null, false)

    init {
        setDimAmount(0.7f)
        setView(binding.root)
        binding.level = level
        // The level text comes from CardLevel.getText(level), qty is inserted as given, and the
        // formatted resource string is parsed as HTML.
        binding.tvDesc.text = Html.fromHtml(context.getString(R.string.num_big_orange, "成功合成",qty , "副${CardLevel.getText(level)}扑克"))

        binding.ivClose.click {
            it.postDelayed({
                RxBus.post(CardEvent())
                RxBus.post(LevelEvent())
            }, 200)

            (context as ComposeCardsActivity).finish()
            dismiss()
        }

        // Runs the same steps as the close icon, and the events fire 200 ms later, after the
        // activity's finish has been requested.
        binding.tvLook.click {
            it.postDelayed({
                RxBus.post(CardEvent())
                RxBus.post(LevelEvent())
            }, 200)

            (context as ComposeCardsActivity).finish()
            dismiss()
        }
    }

}
