/*
 * Covers the compose and convert forms, each started directly with the extras the card screens
 * would pass. In both tests the test types a quantity the form must cap, checks the capped value
 * and submits. Compose caps 9 at 2.0 and sends level 2 with card_num 2.0. Convert caps 100000 at
 * the store's max_exchange_num, opens and confirms the price rules, then buys with lightning.
 */
package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo
import com.dalvorio.sdjandroid.module.card.data.StoreInfo
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.ComposeResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ConvertResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.PriceRuleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeConvertTest : CardRun() {

    @Test
    fun suitesAreComposedFromSingleCards() {
        val activity = start<ComposeCardsActivity>(ComposeCardsActivity.createBundle(2, "2"))
        // A lone dot leaves the field limited.
        activity.viewDataBinding.etCardQty.setText(".")
        // 9 is more than the form allows, so the field is rewritten to 2.0.
        activity.viewDataBinding.etCardQty.setText("9")
        assertEquals("2.0", activity.viewDataBinding.etCardQty.text.toString())
        activity.viewDataBinding.tvDesc.performClick()
        // Tapping the description must leave the capped quantity unchanged.
        assertEquals("2.0", activity.viewDataBinding.etCardQty.text.toString())
        activity.viewDataBinding.tvCompose.performClick()
        // card_num is sent as the field's text, so it reads 2.0 and not 2.
        waitFor("the composition") { requested("cards/composePackFromSingleCard", "level" to "2", "card_num" to "2.0") }
        waitFor("the result") { runCatching { shownDialog<ComposeResultDialog>() }.isSuccess }
        assertTrue(shownDialog<ComposeResultDialog>().texts().contains("成功合成1副白银扑克"))
    }

    @Test
    fun cardsAreBoughtWithLightningUpToTheMost() {
        val activity = start<ConvertCardsActivity>(ConvertCardsActivity.createBundle(
            data<CurLevelInfo>("cards/curLevelInfo"), data<StoreInfo>("cards/storeInfo")))
        val store = data<StoreInfo>("cards/storeInfo")
        activity.viewDataBinding.etCardQty.setText("100000")
        // Compared as doubles with zero tolerance, so the capped text must parse to exactly
        // max_exchange_num whatever its format.
        assertEquals(store.max_exchange_num.toDouble(), activity.viewDataBinding.etCardQty.text.toString().toDouble(), 0.0)
        activity.viewDataBinding.tvCard.performClick()
        assertTrue(shownDialog<PriceRuleDialog>().isShowing)
        // The rules dialog is confirmed before buying, so the purchase starts from the form alone.
        shownDialog<PriceRuleDialog>().findViewById<android.view.View>(R.id.tv_confirm).performClick()

        ScreenRun.tap(activity.viewDataBinding.tvConvert)
        waitFor("the purchase") { requested("cards/buyPokerCardsByLighting") }
        waitFor("the result") { runCatching { shownDialog<ConvertResultDialog>() }.isSuccess }
    }
}
