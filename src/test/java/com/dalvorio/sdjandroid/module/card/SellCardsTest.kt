/*
 * Sells a single card and a suite from the two sell screens, each opened with a bundle built from
 * the first entry of a stub list reply. Each test checks the sale request's parameters and the
 * count in the result dialog.
 */
package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.dalvorio.sdjandroid.module.card.ui.SellCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SellSuiteCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.SellResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SellCardsTest : CardRun() {

    @Test
    fun moreCardsThanHeldAreCutToTheHoldingAndSold() {
        val card = data<SingleCardListResp>("cards/singleCardsDetailByLevel").list[0]
        val activity = start<SellCardsActivity>(SellCardsActivity.createBundle(2, card))
        // A dot typed in the whole-card field leaves it limited.
        activity.viewDataBinding.etCardQty.setText("9.")
        activity.viewDataBinding.etCardQty.setText("9")
        // Typing 9 leaves the field showing card.card_qty, so an amount above the holding is cut
        // back to it. The check only means something while the holding is below 9.
        assertEquals(card.card_qty, activity.viewDataBinding.etCardQty.text.toString())
        ScreenRun.tap(activity.viewDataBinding.tvSell)
        // The sale must send the cut amount, card_qty, not the 9 that was typed.
        waitFor("the sale") { requested("cards/sellSingleCard", "card_id" to card.card_id, "card_num" to card.card_qty) }
        waitFor("the result") { runCatching { shownDialog<SellResultDialog>() }.isSuccess }
        assertTrue(shownDialog<SellResultDialog>().texts().contains("成功出售1张"))
    }

    @Test
    fun suitesAreSoldByLevel() {
        val suite = data<SuiteCardListResp>("cards/packCardsDetail").list[0]
        val activity = start<SellSuiteCardsActivity>(SellSuiteCardsActivity.createBundle(suite))
        activity.viewDataBinding.etCardQty.setText("1")
        ScreenRun.tap(activity.viewDataBinding.tvSell)
        // The suite sale names no card id: it goes out with level 2 and the count typed.
        waitFor("the sale") { requested("cards/sellPackCards", "level" to "2", "card_num" to "1") }
        waitFor("the result") { runCatching { shownDialog<SellResultDialog>() }.isSuccess }
        assertTrue(shownDialog<SellResultDialog>().texts().contains("成功出售1副"))
    }
}
