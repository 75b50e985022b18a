/*
 * Checks the level screen when the current-level reply marks the level as ready to go up. The stub
 * file is read and served with is_up set to 1. The screen must list the level's cards, and the
 * level-up button must lead through a confirm dialog to the level-up request and a result dialog.
 * The finally block serves the file's own text again, so later tests see the stock reply even when
 * an assertion fails.
 */
package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.MyLevelActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.LevelUpDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.LevelUpResultDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyLevelTest : CardRun() {

    @Test
    fun aLevelWithEnoughCardsGoesUp() {
        val path = "/api/v4/cards/curLevelInfo"
        val held = File("stubs/server/data$path.json").readText()
        // The replace matches only the exact text with one space after the colon. Without that
        // match the stock reply is served unchanged.
        server.answer(path, held.replace("\"is_up\": 0", "\"is_up\": 1"))
        try {
            // the card home's level link
            val activity = ScreenRun.open<MyLevelActivity>("/card/level", null)
            waitFor("the level and its cards") {
                // More than one item is required, because the check below reads the first two
                // rows.
                activity.viewDataBinding.levelInfo != null && activity.mAdapter.items.size > 1
            }
            val cards = rows(activity.viewDataBinding.list)
            assertTrue(cards.toString(), cards[0].contains("青铜方块A") && cards[1].contains("白银黑桃K"))
            assertTrue(requested("cards/fullLevelInfo", "page" to "1"))
            assertTrue(activity.viewDataBinding.btnLevelUp.isEnabled)

            activity.viewDataBinding.btnLevelUp.performClick()
            ScreenRun.idle()
            ScreenRun.tap(shownDialog<LevelUpDialog>().findViewById(com.dalvorio.sdjandroid.R.id.btn_confirm))
            waitFor("the level-up") { requested("cards/cardLevelUp") && runCatching { shownDialog<LevelUpResultDialog>() }.isSuccess }
            assertFalse(shownDialog<LevelUpResultDialog>().texts().isEmpty())
        } finally {
            server.answer(path, held)
        }
    }
}
