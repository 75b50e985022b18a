package com.dalvorio.sdjandroid.module.card

import android.support.v7.widget.RecyclerView
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity
import com.dalvorio.sdjandroid.module.card.ui.fragment.SingleCardFragment
import com.dalvorio.sdjandroid.module.card.ui.fragment.SuitCardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardListTest : CardRun() {

    @Test
    fun singleCardsOfTheLevelAskedThenSuites() {
        ScreenRun.routes()
        val activity = start<CardListActivity>(CardListActivity.createBundle(0, 2))
        val fragments = activity.supportFragmentManager.fragments
        val single = fragments.filterIsInstance<SingleCardFragment>().single()
        waitFor("the level tabs and the cards of level 2") {
            requested("cards/getCardsLevel") && requested("cards/singleCardsDetailByLevel", "level" to "2")
                    && single.viewDataBinding.list.adapter!!.itemCount == 2
        }
        assertEquals(3, single.viewDataBinding.levelTabs.adapter!!.itemCount)
        ScreenRun.tap(single.viewDataBinding.tvCompose)
        assertEquals(ComposeCardsActivity::class.java.name, ScreenRun.nextStarted().component!!.className)

        activity.viewDataBinding.viewpager.currentItem = 1
        val suites = activity.supportFragmentManager.fragments.filterIsInstance<SuitCardFragment>().single()
        waitFor("the suites") { suites.viewDataBinding.list.adapter!!.itemCount == 1 }
        assertEquals("我的套牌", suites.viewDataBinding.title)
    }
}
