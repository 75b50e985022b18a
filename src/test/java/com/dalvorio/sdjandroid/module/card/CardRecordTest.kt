/*
 * Pages through the card records: the first page of single-card logs is served with page_size 2 so
 * that its rows fill a page, and scrolling to the last row must then ask for page 2. The pager
 * then moves to the suite tab, whose fragment loads the first page of pack logs on its own.
 */
package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.CardRecordListActivity
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CardRecordTest : CardRun() {

    @Test
    fun singleAndSuiteRecordsPageByPage() {
        // a first page as long as a page, so the list asks for more at its end
        val path = "/api/v4/cards/singleCardLogs"
        val held = File("stubs/server/data$path.json").readText()
        // The edit relies on the file's exact spacing of "page_size": 20; with no match, no second
        // page would be requested.
        server.answer(path, held.replace("\"page_size\": 20", "\"page_size\": 2"))
        // the card home's record link
        val activity = ScreenRun.open<CardRecordListActivity>("/card/record", null)
        try {
            // The first CardRecordFragment holds the single-card records and the second holds the
            // suite records.
            val single = activity.supportFragmentManager.fragments.filterIsInstance<CardRecordFragment>().first()
            waitFor("the first page of card records") {
                requested("cards/singleCardLogs", "page" to "1") && single.viewDataBinding.list.adapter!!.itemCount > 1
            }
            // Restored before the scroll, so the page 2 request gets the file's reply.
            server.answer(path, held)
            val list = single.viewDataBinding.list
            // Only the first two rows are compared, since later rows depend on how many the list
            // has laid out.
            assertEquals(listOf("领取白银黑桃K 2026-12-16 10:20 +1", "出售白银红桃Q 2026-12-15 18:02 -1"), rows(list).take(2))
            // Scrolling to the last item is what triggers the request for the next page.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitFor("the second page of card records") { rows(list).isNotEmpty() && requested("cards/singleCardLogs", "page" to "2") }
        } finally {
            server.answer(path, held)
        }

        activity.viewDataBinding.viewpager.currentItem = 1
        val suites = activity.supportFragmentManager.fragments.filterIsInstance<CardRecordFragment>()[1]
        waitFor("the first page of suite records") {
            requested("cards/packCardsLogs", "page" to "1") && rows(suites.viewDataBinding.list).isNotEmpty()
        }
        // rows lists the laid-out rows in order, so index 0 is the first suite record.
        assertEquals("合成白银套牌 2026-12-14 09:30 +1", rows(suites.viewDataBinding.list)[0])
    }
}
