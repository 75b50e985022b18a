/*
 * Builds the dialog shown after cards are sold. The constructor fills the sold count, the amount
 * and the tip from the SellCardRsp, and the dialog cannot be dismissed by back or outside taps.
 * Both the close icon and the confirm button share one handler. That handler posts CardEvent and
 * LevelEvent, finishes the hosting activity and dismisses the dialog.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp
import com.dalvorio.sdjandroid.module.card.event.CardEvent
import com.dalvorio.sdjandroid.module.card.event.LevelEvent
import com.gallavik.btmandroid.core.extension.click
import com.gallavik.btmandroid.core.rx.RxBus

/**
 * Shows what a sale brought in. Closing it finishes the selling activity (the context) and posts
 * CardEvent and LevelEvent, so the lists and the card home reload.
 */
class SellResultDialog(context: Context, item: SellCardRsp, isSuite: Boolean = false) : CenterDialog(context) {

    init {
        setDimAmount(0.7f)
        // With both cancel routes off, the only way out is the shared close handler, so the events
        // are always posted when the dialog goes away.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setView(layoutInflater.inflate(R.layout.dialog_sell_result, null))
        // The string resource holds markup that Html.fromHtml renders. The last argument is the
        // unit word: the suite form when isSuite is true, otherwise the single-card form.
        findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(
            context.getString(R.string.num_big_orange, "成功出售", item.sale_num, if (isSuite) "副" else "张"))
        findViewById<TextView>(R.id.tv_amount).text = Html.fromHtml(
            context.getString(R.string.num_orange, "获得 ", item.sale_amount, ""))
        findViewById<TextView>(R.id.tv_tips).text = item.sale_tips
        // context is cast to Activity here. A non-activity context would throw ClassCastException
        // when the dialog is closed.
        val close: (View) -> Unit = {
            RxBus.post(CardEvent())
            RxBus.post(LevelEvent())
            (context as Activity).finish()
            dismiss()
        }
        findViewById<View>(R.id.iv_close).click(block = close)
        findViewById<View>(R.id.tv_confirm).click(block = close)
    }
}
