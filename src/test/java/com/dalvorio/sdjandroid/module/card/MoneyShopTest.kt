/*
 * Drives the main screen's money shop tab against the stub server. It opens the tab and waits
 * until the fragment has bank data, then checks that the bank endpoint is asked more than once. It
 * then checks that the video reward dialog shows the amount and that closing the dialog asks the
 * bank again within 4 seconds. Last, it checks that share asks the share endpoint with type 6 for
 * a card without the invite code, and that the time area opens the intro. Every step reads the
 * same fragment and the server's request log, so each request count is taken as a baseline before
 * the tap it measures.
 */
package com.dalvorio.sdjandroid.module.card

import android.databinding.DataBindingUtil
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.databinding.DialogMoneyResultBinding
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
        // The fragment is looked up by tag on every pass, because it may not be attached yet when
        // the click returns. The wait ends only once its binding holds data.
        waitFor("the bank") {
            found = main.supportFragmentManager.findFragmentByTag(MoneyShopFragment.TAG) as? MoneyShopFragment
            found?.viewDataBinding?.data != null
        }
        val shop = found!!
        // Once the data is in, the list must hold exactly two items.
        assertEquals(2, shop.viewDataBinding.list.adapter!!.itemCount)
        waitFor("the bank polled again") { server.requests("/api/v4/moneyShop/SDJBank").size >= 2 }

        // the video is watched to its end: the reply's amount is got, and the bank is asked again
        ScreenRun.tap(shop.viewDataBinding.tvGetMoney)
        waitFor("the notice") { shownDialog<MoneyResultDialog>().texts().contains("领取成功") }
        val got = DataBindingUtil.findBinding<DialogMoneyResultBinding>(
            shownDialog<MoneyResultDialog>().findViewById(R.id.iv_close))!!
        assertTrue(got.tvContent.isShown && got.tvContent.text.contains("0.10"))
        // closed right after a poll, the next poll is 5 s away: the close asks the bank at once
        val polled = server.requests("/api/v4/moneyShop/SDJBank").size
        waitFor("a poll") { server.requests("/api/v4/moneyShop/SDJBank").size > polled }
        val closed = System.currentTimeMillis()
        ScreenRun.tap(got.tvConfirm)
        ScreenRun.pass()
        // With polled taken before the awaited poll, polled + 1 covers that poll, so only one more
        // request satisfies the wait. The 4000 ms bound is under the 5 s poll gap, so that request
        // has to come from the close.
        waitFor("the bank asked again") { server.requests("/api/v4/moneyShop/SDJBank").size > polled + 1 }
        assertTrue(System.currentTimeMillis() - closed < 4000)

        shop.viewDataBinding.tvShare.performClick()
        waitFor("the share card") { runCatching { shownDialog<ShareCardDialog>() }.isSuccess }
        assertTrue(server.requests("/api/v1/user/share").any { it.field("type") == "6" })
        val card = shownDialog<ShareCardDialog>().texts()
        assertTrue(card.contains("邀请你一起集卡"))
        // The share card opened from this tab must not carry the invite code that the web page's
        // share card shows.
        assertFalse(card.contains("G501"))

        shop.viewDataBinding.lytTime.performClick()
        waitFor("the intro") { shownDialog<MoneyIntroduceDialog>().texts().contains("看视频领闪电币") }
    }
}
