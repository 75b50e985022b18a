package com.dalvorio.sdjandroid.module.card

import android.support.v4.app.FragmentActivity
import com.dalvorio.sdjandroid.module.card.ui.dailog.MoneyIntroduceDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.MoneyResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ShareCardDialog
import com.dalvorio.sdjandroid.module.card.ui.fragment.MoneyShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyShopTest : CardRun() {

    /** The money shop tab, added to its screen as the main screen adds it (under its tag). */
    @Test
    fun theBankIsPolledAndAnswersTheVideoTheShareAndTheIntro() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shop = MoneyShopFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, shop, MoneyShopFragment.TAG).commitNow()
        waitFor("the bank") { shop.viewDataBinding.data != null }
        assertEquals(2, shop.viewDataBinding.list.adapter!!.itemCount)
        waitFor("the bank polled again") { server.requests("/api/v4/moneyShop/SDJBank").size >= 2 }

        // the ad stand-in has no video: the failure notice shows
        shop.viewDataBinding.tvGetMoney.performClick()
        waitFor("the notice") { shownDialog<MoneyResultDialog>().texts().contains("视频未看完") }

        shop.viewDataBinding.tvShare.performClick()
        waitFor("the share card") { runCatching { shownDialog<ShareCardDialog>() }.isSuccess }
        assertTrue(server.requests("/api/v1/user/share").any { it.field("type") == "6" })
        val card = shownDialog<ShareCardDialog>().texts()
        assertTrue(card.contains("邀请你一起集卡"))
        assertFalse(card.contains("G501"))

        shop.viewDataBinding.lytTime.performClick()
        waitFor("the intro") { shownDialog<MoneyIntroduceDialog>().texts().contains("看视频领闪电币") }
    }
}
