package com.dalvorio.sdjandroid.module.card

import com.dalvorio.sdjandroid.module.card.ui.dailog.MoneyIntroduceDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.MoneyResultDialog
import com.dalvorio.sdjandroid.module.card.ui.dailog.ShareCardDialog
import com.dalvorio.sdjandroid.module.card.ui.fragment.MoneyShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyShopTest : CardRun() {

    /** The main screen's money shop tab. */
    @Test
    fun theBankIsPolledAndAnswersTheVideoTheShareAndTheIntro() {
        val main = openMain()
        main.viewDataBinding.tanxianRe.performClick()
        var found: MoneyShopFragment? = null
        waitFor("the bank") {
            found = main.supportFragmentManager.findFragmentByTag(MoneyShopFragment.TAG) as? MoneyShopFragment
            found?.viewDataBinding?.data != null
        }
        val shop = found!!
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
