package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.module.card.ui.CardRecordListActivity
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardRecordFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardRecordTest : CardRun() {

    @Test
    fun singleAndSuiteRecordsPageByPage() {
        val activity = start<CardRecordListActivity>(android.os.Bundle())
        val single = activity.supportFragmentManager.fragments.filterIsInstance<CardRecordFragment>().first()
        waitFor("the first page of card records") {
            requested("cards/singleCardLogs", "page" to "1") && single.viewDataBinding.list.adapter!!.itemCount > 1
        }
        activity.viewDataBinding.viewpager.currentItem = 1
        waitFor("the first page of suite records") { requested("cards/packCardsLogs", "page" to "1") }
    }
}
