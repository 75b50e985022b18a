/*
 * Displays an IntroInfo explanation in a dimmed, centered dialog whose only action, the confirm
 * text, dismisses it without posting any event.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.databinding.DialogIntroduceBinding
import com.dalvorio.sdjandroid.module.card.data.IntroInfo
import com.gallavik.btmandroid.core.extension.click

class MoneyIntroduceDialog(context: Context,item:IntroInfo) : CenterDialog(context) {

    private val binding = DataBindingUtil.inflate<DialogIntroduceBinding>(
        layoutInflater, R.layout.dialog_introduce, null, false
    )

    init {
        // 0.7 dims the content behind to 70% of full dimming, the same value every dialog in this
        // package uses.
        setDimAmount(0.7f)
        setView(binding.root)
        binding.data = item
        binding.tvConfirm.click { dismiss() }
    }

}
