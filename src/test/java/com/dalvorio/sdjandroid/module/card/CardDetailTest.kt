/*
 * Opens the single-card and suite detail screens with the first entry of each list's reply file,
 * the same entry the lists would pass, and checks the two info rows, the request naming that entry
 * and the title. The single-card test also taps sell and transfer and checks which screen each one
 * starts.
 */
package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp
import com.dalvorio.sdjandroid.module.card.data.SuiteCardListResp
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.SellCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.SuiteCardDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardDetailTest : CardRun() {

    @Test
    fun cardDetailShowsTheCardsInfo() {
        ScreenRun.routes()
        // data parses the data object of
        // stubs/server/data/api/v4/cards/singleCardsDetailByLevel.json into SingleCardListResp, so
        // the card matches what the list screen receives.
        val card = data<SingleCardListResp>("cards/singleCardsDetailByLevel").list[0]
        // as the single-card list opens it
        val activity = ScreenRun.open<CardDetailActivity>("/card/detail", CardDetailActivity.createBundle(2, card))
        // Waits for exactly two rows; rows joins the shown words of each laid-out row with spaces,
        // so each expected string is a label followed by its value.
        waitFor("the card's info") { activity.viewDataBinding.list.adapter!!.itemCount == 2 }
        assertEquals(listOf("持有数量 3", "单卡价格 0.50"), rows(activity.viewDataBinding.list))
        // The info request must carry this card's card_id as a form field.
        assert(requested("cards/singleCardInfoById", "card_id" to card.card_id))
        assertEquals("白银黑桃K", activity.viewDataBinding.title)
        ScreenRun.tap(activity.viewDataBinding.tvSell)
        assertEquals(SellCardsActivity::class.java.name, ScreenRun.nextStarted().component!!.className)
        ScreenRun.pass()
        ScreenRun.tap(activity.viewDataBinding.tvTransfer)
        assertEquals(TransferCardsActivity::class.java.name, ScreenRun.nextStarted().component!!.className)
    }

    @Test
    fun suiteDetailShowsTheSuitesInfo() {
        val suite = data<SuiteCardListResp>("cards/packCardsDetail").list[0]
        // as the suite list opens it
        val activity = ScreenRun.open<SuiteCardDetailActivity>("/card/detail/suite", SuiteCardDetailActivity.createBundle(suite))
        waitFor("the suite's info") { activity.viewDataBinding.list.adapter!!.itemCount == 2 }
        assertEquals(listOf("持有套数 1", "今日分红 1.20"), rows(activity.viewDataBinding.list))
        // The suite screen asks for its info by level, here 2.
        assert(requested("cards/packCardInfoByLevel", "level" to "2"))
        assertEquals("白银套牌", activity.viewDataBinding.title)
    }
}
