/*
 * Reaches the card home as a signed-in user does: openMain loads the app's settings and opens the
 * main route, a click on the card tab's view shows CardFragment, and cardTab returns once its
 * level, store and time info are bound. The tests then check what the home shows and keeps
 * polling, the flip and refill-time dialogs with their videos, the level-up offer, the links to
 * other screens and copying the store address. A test that changes a reply edits the JSON text
 * read from its file and restores it in a finally block, because every card test shares the
 * server.
 */
package com.dalvorio.sdjandroid.module.card

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity
import com.dalvorio.sdjandroid.module.card.ui.CardKingActivity
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity
import com.dalvorio.sdjandroid.module.card.ui.CardRecordListActivity
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.FlopDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.LevelUpDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.LevelUpResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ReduceTimeDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ReduceTimeResultDialog
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The card home, opened as the user opens it: the main screen's card tab. */
@RunWith(RobolectricTestRunner::class)
class CardHomeTest : CardRun() {

    /**
     * The fragment is looked up by tag on every poll because it may not be attached yet at the
     * first check; the safe calls make a missing fragment or binding count as not ready instead of
     * throwing.
     */
    private fun cardTab(): CardFragment {
        val main = openMain()
        main.viewDataBinding.egeRe.performClick()
        var home: CardFragment? = null
        waitFor("the card home") {
            home = main.supportFragmentManager.findFragmentByTag(CardFragment.TAG) as? CardFragment
            home?.viewDataBinding?.let { it.levelInfo != null && it.storeInfo != null && it.timeInfo != null } == true
        }
        return home!!
    }

    @Test
    fun theHomeShowsLevelStoreAndPoolAndPolls() {
        val home = cardTab()
        val b = home.viewDataBinding
        // The banner has no binding field to wait on, so its request to cards/banner is what the
        // wait looks for.
        waitFor("the pool, counts, banner and king") {
            b.poolInfo != null && b.curCardNum != null && b.avatar != null && requested("cards/banner")
        }
        assertTrue(b.tvLevel.text.toString().contains("黑桃"))
        assertEquals(listOf("单卡 54张一套", "套牌 集齐一套可合成"), rows(b.listInfo))
        assertEquals("SDJ8F3K2Q9", b.storeInfo!!.address)
        // first and second must be true, while third may be false or null.
        assertTrue(b.first == true && b.second == true && b.third != true)
        // Each of these requests must reach the server at least twice, which shows the home
        // repeats them rather than asking once; waitFor allows up to 8 s.
        waitFor("the polled parts again") {
            listOf("cards/timeLengthInfo", "cards/poolInfo", "cards/pokerNumberInfo", "joker/curPokerKing")
                .all { server.requests("/api/v4/$it").size >= 2 }
        }
    }

    /** The flipped card's video, watched to its end, gives the extra cards the reply named. */
    @Test
    fun aStoredCardFlipsAndAVideoGivesExtraCards() {
        val home = cardTab()
        ScreenRun.tap(home.viewDataBinding.card1!!.root)
        // shownDialog throws while no FlopDialog shows, so runCatching turns that into a condition
        // waitFor can poll.
        waitFor("the flipped card") { runCatching { shownDialog<FlopDialog>() }.isSuccess }
        assertTrue(requested("cards/openSingleCard"))
        val flip = shownDialog<FlopDialog>()
        assertTrue(flip.texts().contains("获得 1 张扑克"))
        val watch = flip.findViewById<View>(R.id.btn_watch)
        // The test taps the watch button only after it becomes enabled.
        waitFor("the watch button unlocked") { watch.isEnabled }
        ScreenRun.tap(watch)
        // The extra cards arrive in a different FlopDialog instance, so the wait compares
        // references against the first dialog.
        waitFor("the extra cards") { shownDialog<FlopDialog>() !== flip }
        assertTrue(shownDialog<FlopDialog>().texts().contains("额外获得 4 张扑克"))
    }

    /** The refill-time offer's video, watched to its end, shortens the refill time. */
    @Test
    fun theRefillTimeIsShortenedByAVideo() {
        val home = cardTab()
        ScreenRun.tap(home.viewDataBinding.viewReduceTime)
        // The offer must already be showing after the tap, since shownDialog throws otherwise; the
        // wait is only for its text to contain 30分钟.
        waitFor("the offer") { shownDialog<ReduceTimeDialog>().texts().contains("30分钟") }
        val watch = shownDialog<ReduceTimeDialog>().findViewById<View>(R.id.btn_watch)
        waitFor("the watch button") { watch.isShown }
        ScreenRun.tap(watch)
        waitFor("the shortened time") { runCatching { shownDialog<ReduceTimeResultDialog>() }.isSuccess }
        assertTrue(shownDialog<ReduceTimeResultDialog>().texts().contains("翻牌时间已缩短30分钟"))
    }

    @Test
    fun theLevelGoesUpFromTheHome() {
        // the button is enabled only for a user whose level can go up
        val path = "/api/v4/cards/curLevelInfo"
        val held = File("stubs/server/data$path.json").readText()
        // The edit is plain text replacement, so it needs the file's exact spacing of "is_up": 0;
        // if nothing matches, the reply stays the same and the wait for the enabled button times
        // out.
        server.answer(path, held.replace("\"is_up\": 0", "\"is_up\": 1"))
        try {
            val home = cardTab()
            waitFor("the level-up offer") { home.viewDataBinding.btnLevelUp.isEnabled }
            ScreenRun.tap(home.viewDataBinding.btnLevelUp)
            ScreenRun.idle()
            ScreenRun.tap(shownDialog<LevelUpDialog>().findViewById(R.id.btn_confirm))
            waitFor("the level-up") { runCatching { shownDialog<LevelUpResultDialog>() }.isSuccess }
            assertTrue(requested("cards/cardLevelUp"))
        } finally {
            server.answer(path, held)
        }
    }

    @Test
    fun theHomesLinksOpenTheListsTheCardConvertTheCardKingAndTheRecords() {
        val b = cardTab().viewDataBinding
        // Each pair is a view and the screen its tap must start; several links lead to the same
        // screen class.
        listOf(b.lytSingleCard to CardListActivity::class, b.lytSuitCard to CardListActivity::class,
            b.lytCardQty to CardDetailActivity::class, b.btnConvert to ConvertCardsActivity::class,
            b.ivBgCard to CardKingActivity::class, b.flyCardKing to CardKingActivity::class,
            b.ivCardRecord to CardRecordListActivity::class, b.lytSingleRecycle to CardListActivity::class).forEach { (view, screen) ->
            ScreenRun.pass()
            ScreenRun.tap(view)
            assertEquals(screen.java.name, ScreenRun.nextStarted().component!!.className)
        }
    }

    @Test
    fun theStoreAddressIsCopied() {
        val home = cardTab()
        ScreenRun.tap(home.viewDataBinding.tvCopy)
        // The copy must land on the Robolectric application's clipboard, whose first item holds
        // the address.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same address that the storeInfo reply gives and that the first test reads from
        // storeInfo.
        assertEquals("SDJ8F3K2Q9", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aStoreWithNoAddressShowsNoNull() {
        val path = "/api/v4/cards/storeInfo"
        val held = File("stubs/server/data$path.json").readText()
        // Renaming the key leaves the store reply with no address field at all.
        server.answer(path, held.replace("\"address\"", "\"no_address\""))
        try {
            val home = cardTab()
            ScreenRun.pass()
            // texts walks every TextView in the tree, hidden ones included, so the literal text
            // null anywhere fails the test.
            assertFalse(texts(home.viewDataBinding.root).contains("null"))
        } finally {
            server.answer(path, held)
        }
    }
}
