/*
 * Opens the card list on level 2 and works through its single-card tab: the level tabs and that
 * level's cards load, compose opens its screen when the reply marks a pack, and the third level
 * tab asks for level 3. The pager then moves to the suite tab, which must show one suite. A second
 * test answers both list requests with a body that is not JSON and expects no dialog, the loader
 * included, to stay open.
 */
package com.dalvorio.sdjandroid.module.card

import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.fragment.SingleCardFragment
import com.dalvorio.sdjandroid.module.card.ui.fragment.SuitCardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CardListTest : CardRun() {

    @Test
    fun singleCardsOfTheLevelAskedThenSuites() {
        // cards enough for a pack: compose is enabled only then
        val path = "/api/v4/cards/singleCardsDetailByLevel"
        val held = File("stubs/server/data$path.json").readText()
        // Setting is_pack to 1 is what makes the compose button do anything here; the edit relies
        // on the file's exact spacing.
        server.answer(path, held.replace("\"is_pack\": 0", "\"is_pack\": 1"))
        // The card home opens the list on the user's level.
        val activity = ScreenRun.open<CardListActivity>("/card/list", CardListActivity.createBundle(0, 2))
        val fragments = activity.supportFragmentManager.fragments
        // single() fails unless exactly one SingleCardFragment is attached.
        val single = fragments.filterIsInstance<SingleCardFragment>().single()
        waitFor("the level tabs and the cards of level 2") {
            requested("cards/getCardsLevel") && requested("cards/singleCardsDetailByLevel", "level" to "2")
                    && single.viewDataBinding.list.adapter!!.itemCount == 2
        }
        // Each row's shown words joined by spaces, buttons included, in list order.
        assertEquals(listOf("K 白银 3张 转出 出售", "Q 白银 1张 转出 出售"), rows(single.viewDataBinding.list))
        val levels = single.viewDataBinding.levelTabs
        // Three level tabs are expected.
        assertEquals(3, rows(levels).size)
        ScreenRun.tap(single.viewDataBinding.tvCompose)
        assertEquals(ComposeCardsActivity::class.java.name, ScreenRun.nextStarted().component!!.className)
        // The file's reply comes back before the level switch, so the level 3 request gets the
        // unchanged data.
        server.answer(path, held)

        // The child at index 2 is the third tab, which the wait below expects to ask for level 3.
        ScreenRun.tap(levels.getChildAt(2).findViewById<View>(R.id.tv_tab))
        waitFor("the cards of level 3") { requested("cards/singleCardsDetailByLevel", "level" to "3") }

        // The suite fragment is looked up only after the page change, because single() needs
        // exactly one of them to be attached.
        activity.viewDataBinding.viewpager.currentItem = 1
        val suites = activity.supportFragmentManager.fragments.filterIsInstance<SuitCardFragment>().single()
        waitFor("the suites") { suites.viewDataBinding.list.adapter!!.itemCount == 1 }
        assertEquals("我的套牌", suites.viewDataBinding.title)
    }

    @Test
    fun failedListsCloseTheLoader() {
        val paths = listOf("/api/v4/cards/singleCardsDetailByLevel", "/api/v4/cards/packCardsDetail")
        // A plain-text body, so both list requests fail to parse.
        paths.forEach { server.answer(it, "Bad Gateway") }
        ScreenRun.open<CardListActivity>("/card/list", CardListActivity.createBundle(0, 2))
        // Passes only when no shown dialog is still showing.
        waitFor("the loader to close") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        paths.forEach { server.answer(it, File("stubs/server/data$it.json").readText()) }
    }
}
