/*
 * Exercises the card king screens: bidding from the card king page and its links, the auction hall
 * with level tabs, ranking and news, the auction log with and without a current king, the user's
 * own card kings and a former one's details, a refused rebid, the auction record and the transfer
 * hall's buy form. Screens are started directly with the ids their callers pass, such as poker 201
 * or trans 7000, and each test waits for the screen's data before reading it. A test that alters a
 * reply edits the JSON text from its file and puts it back in a finally block, since all card
 * tests share the server.
 */
package com.dalvorio.sdjandroid.module.card

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.AuctionHallActivity
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity
import com.dalvorio.sdjandroid.module.card.ui.AuctionRecordActivity
import com.dalvorio.sdjandroid.module.card.ui.BuyCardActivity
import com.dalvorio.sdjandroid.module.card.ui.CardKingActivity
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity
import com.dalvorio.sdjandroid.module.card.ui.FightJokerActivity
import com.dalvorio.sdjandroid.module.card.ui.MyCardKingActivity
import com.dalvorio.sdjandroid.module.card.ui.TransferHallActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.AuctionConfirmDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.AuctionResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.PayDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.TipsDialog
import com.dalvorio.sdjandroid.module.card.ui.fragment.AuctionFragment
import com.dalvorio.sdjandroid.module.card.ui.fragment.JokerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JokerTest : CardRun() {

    @Test
    fun aBidForTheCardKingIsConfirmedThenShown() {
        // The poker id passed here must come back as the poker_id of the auction info request.
        val activity = start<CardKingActivity>(CardKingActivity.createBundle("201"))
        waitFor("the auction") { activity.viewDataBinding.data != null }
        assertTrue(requested("joker/pokerKingAuctionInfo", "poker_id" to "201"))
        ScreenRun.tap(activity.viewDataBinding.tvBecome)
        val confirm = shownDialog<AuctionConfirmDialog>()
        // The confirm dialog's text carries the price from the auction info, and the bid below
        // must send that same price.
        waitFor("the price to confirm") { confirm.texts().contains("出价12.00成为白银黑桃K牌王") }
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the bid") { runCatching { shownDialog<AuctionResultDialog>() }.isSuccess }
        // The price is sent as the text 12.00, as the dialog showed it.
        assertTrue(requested("joker/auctionJoker", "poker_id" to "201", "price" to "12.00"))
        waitFor("the new card king") { shownDialog<AuctionResultDialog>().texts().contains("你已成为白银黑桃K牌王") }
    }

    @Test
    fun theCardKingsLinksOpenTheLogMyCardKingsTheHallAndTheRules() {
        ScreenRun.routes()
        val activity = start<CardKingActivity>(CardKingActivity.createBundle("201"))
        waitFor("the auction") { activity.viewDataBinding.data != null }
        val b = activity.viewDataBinding
        // Each pair is a link and the screen its tap must start.
        listOf(b.tvRecord to AuctionJokerLogActivity::class, b.tvMyKing to MyCardKingActivity::class,
            b.tvAuctionHall to AuctionHallActivity::class).forEach { (view, screen) ->
            ScreenRun.pass()
            ScreenRun.tap(view)
            assertEquals(screen.java.name, ScreenRun.nextStarted().component!!.className)
        }
        ScreenRun.pass()
        ScreenRun.tap(b.lytPrice)
        // The price area opens a tips dialog rather than another screen.
        assertTrue(shownDialog<TipsDialog>().texts().contains("竞拍价从余额扣除"))
    }

    @Test
    fun theHallListsByLevelSortsTheRankingAndShowsTheNews() {
        // the card king page's hall link
        val activity = ScreenRun.open<AuctionHallActivity>("/joker/auction/hall", null)
        // The hall's tab fragments; the first one is on level 1.
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<AuctionFragment>()
        waitFor("the auctions of level 1") { tabs.isNotEmpty() && tabs[0].mAdapter.items.isNotEmpty() }
        // The first list request sends an empty order with level 1 and page 1.
        assertTrue(requested("joker/auctionPokerList", "level" to "1", "order" to "", "page" to "1"))
        assertTrue(requested("cards/getCardsLevel"))
        val levels = tabs[0].viewDataBinding.levelTabs
        // rows lays out the tab strip first, so its three children are counted only after a frame.
        waitFor("the level tabs") { rows(levels).size == 3 }
        ScreenRun.tap(levels.getChildAt(2).findViewById<View>(R.id.tv_tab))
        waitFor("the auctions of level 3") { requested("joker/auctionPokerList", "level" to "3", "order" to "", "page" to "1") }

        // withText finds the ranking tab by its label, since the tab strip's views have no binding
        // field of their own.
        withText(activity.viewDataBinding.tabs, "竞拍排名").performClick()
        // The ranking asks with an empty level and order desc.
        waitFor("the ranking, highest first") { requested("joker/auctionPokerList", "level" to "", "order" to "desc") }

        activity.viewDataBinding.viewpager.currentItem = 2
        // The fragments are read again on every poll, because the news page's fragment may attach
        // only after the pager moves to page 2.
        waitFor("the news") { activity.supportFragmentManager.fragments.filterIsInstance<AuctionFragment>().any { it.mNewAdapter.items.isNotEmpty() } }
        assertTrue(requested("joker/auctionNews", "page" to "1"))
    }

    @Test
    fun theAuctionLogOfACardIsListed() {
        val activity = start<AuctionJokerLogActivity>(AuctionJokerLogActivity.createBundle("201"))
        waitFor("the log") { activity.mAdapter.items.isNotEmpty() }
        assertTrue(requested("joker/auctionJokerLog", "poker_id" to "201", "page" to "1"))
        // The current king's nickname comes from the log reply's cur_king.
        assertEquals("小红", activity.viewDataBinding.data!!.cur_king.nickname)
    }

    @Test
    fun theLogOfACardWithNoKingYetShowsTheCard() {
        val path = "/api/v4/joker/auctionJokerLog"
        val held = File("stubs/server/data$path.json").readText()
        // Renaming cur_king leaves the reply with no current king, and the screen must still show
        // the card's name.
        server.answer(path, held.replace("\"cur_king\"", "\"no_king\""))
        try {
            val activity = start<AuctionJokerLogActivity>(AuctionJokerLogActivity.createBundle("201"))
            waitFor("the log") { activity.mAdapter.items.isNotEmpty() }
            ScreenRun.pass()
            assertTrue(texts(activity.viewDataBinding.root).contains("白银黑桃K"))
        } finally {
            server.answer(path, held)
        }
    }

    @Test
    fun myCardKingsListBothTabsAndAFormerOneOpensItsDetails() {
        ScreenRun.routes()
        val activity = start<MyCardKingActivity>(Bundle())
        // The fragments are read again on every poll, and both tabs must hold items before the
        // wait ends.
        waitFor("the income and both lists") {
            val tabs = activity.supportFragmentManager.fragments.filterIsInstance<JokerFragment>()
            tabs.size == 2 && tabs.all { it.mAdapter.items.isNotEmpty() }
        }
        assertTrue(requested("joker/jokerIncomeInfo"))
        assertTrue(requested("joker/curOwnJokerInfo", "page" to "1"))
        assertTrue(requested("joker/previousJokerInfo", "page" to "1"))
        // The tab label counts the former card kings, one in the reply.
        assertTrue(texts(activity.viewDataBinding.tabs).contains("失效牌王(1)"))
        ScreenRun.tap(activity.viewDataBinding.tvRecord)
        assertEquals(AuctionRecordActivity::class.java.name, ScreenRun.nextStarted().component!!.className)
        ScreenRun.pass()
        ScreenRun.tap(activity.viewDataBinding.lytTips)
        assertEquals(CardListActivity::class.java.name, ScreenRun.nextStarted().component!!.className)

        // The second JokerFragment lists the former card kings; it is read before the pager moves
        // to it.
        val former = activity.supportFragmentManager.fragments.filterIsInstance<JokerFragment>()[1]
        activity.viewDataBinding.viewpager.currentItem = 1
        ScreenRun.pass()
        val list = former.view!!.findViewById<RecyclerView>(R.id.list)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
        // fails the test if the first row is missing.
        ScreenRun.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = ScreenRun.started<FightJokerActivity>()
        waitFor("the former card king") { details.viewDataBinding.data != null }
        // The tapped row's trans_id, 7000, must reach the details request.
        assertTrue(requested("joker/previousJokerDetails", "trans_id" to "7000"))
        ScreenRun.pass()
        ScreenRun.tap(details.viewDataBinding.tvRecord)
        assertEquals(AuctionJokerLogActivity::class.java.name, ScreenRun.nextStarted().component!!.className)
        ScreenRun.pass()
        ScreenRun.tap(details.viewDataBinding.lytPrice)
        shownDialog<TipsDialog>()
    }

    @Test
    fun aRefusedRebidShowsTheReason() {
        val path = "/api/v4/joker/auctionJoker"
        val held = File("stubs/server/data$path.json").readText()
        // All three edits rely on the file's exact text: success_tag becomes "0", and the reply's
        // texts become a refusal that names the reason.
        server.answer(path, held.replace("\"success_tag\": \"1\"", "\"success_tag\": \"0\"")
            .replace("竞拍成功", "出价未成功").replace("你已成为白银黑桃K牌王", "余额不足"))
        try {
            val activity = start<FightJokerActivity>(FightJokerActivity.createBundle("7000"))
            waitFor("the former card king") { activity.viewDataBinding.data != null }
            activity.viewDataBinding.tvFight.performClick()
            shownDialog<AuctionConfirmDialog>().findViewById<View>(R.id.tv_confirm).performClick()
            waitFor("the refusal") { runCatching { shownDialog<TipsDialog>() }.isSuccess }
            // poker_id 202 and price 9.00 come from the former king's details, not from the
            // bundle's 7000.
            assertTrue(requested("joker/auctionJoker", "poker_id" to "202", "price" to "9.00"))
            assertTrue(shownDialog<TipsDialog>().texts().contains("余额不足"))
        } finally {
            server.answer(path, held)
        }
    }

    @Test
    fun theAuctionRecordListsTheCardLogs() {
        val activity = start<AuctionRecordActivity>(Bundle())
        waitFor("the record") { activity.mAdapter.items.isNotEmpty() }
        // The record uses the single-card logs request with type 20.
        assertTrue(requested("cards/singleCardLogs", "page" to "1", "type" to "20"))
    }

    @Test
    fun theTransferHallsBuyTabOpensTheBuyingFormWhichAsksToPay() {
        ScreenRun.routes()
        val hall = start<TransferHallActivity>(Bundle())
        ScreenRun.tap(hall.viewDataBinding.tvBuy)
        assertEquals("我要收购", hall.viewDataBinding.tvOpare.text.toString())
        ScreenRun.tap(hall.viewDataBinding.tvOpare)
        val buy = ScreenRun.started<BuyCardActivity>()
        // The buy button is disabled until a quantity is entered.
        assertTrue(!buy.viewDataBinding.tvBuy.isEnabled)
        buy.viewDataBinding.etCardQty.setText("2")
        buy.viewDataBinding.tvBuy.performClick()
        // shownDialog throws unless a PayDialog is showing, so this line is the check itself.
        shownDialog<PayDialog>()
    }

    /**
     * Depth-first search for a TextView whose text equals text; runCatching swallows the
     * AssertionError from each subtree that lacks it, so only the outermost call fails the test.
     */
    private fun withText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence()
            .mapNotNull { runCatching { withText(group.getChildAt(it), text) }.getOrNull() }.firstOrNull() }
            ?: throw AssertionError("no view shows $text")
}
