/*
 * Drives the main screen under Robolectric, opening it through its /main/index route after storing
 * a user token. Tests replace one endpoint's reply with server.answer and put the data-file reply
 * back with restore in a finally block, so a failing assertion does not leave a changed reply for
 * later tests. Requests are checked by their paths without the /api prefix that answer uses.
 * Screens the app starts are read back through ScreenRun.nextStarted.
 */
package com.dalvorio.sdjandroid

import android.content.Intent
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment
import com.dalvorio.sdjandroid.jpush.JpushReciver
import com.dalvorio.sdjandroid.model.UserConfig
import com.dalvorio.sdjandroid.module.card.ui.fragment.CardFragment
import com.dalvorio.sdjandroid.module.card.ui.fragment.MoneyShopFragment
import com.dalvorio.sdjandroid.ui.Ege.EggRun
import com.dalvorio.sdjandroid.ui.dialog.AnnouncementDialog
import com.dalvorio.sdjandroid.ui.dialog.EggGiftDialog
import com.dalvorio.sdjandroid.ui.dialog.GetEggSucceedDialog
import com.dalvorio.sdjandroid.ui.dialog.GetEggfromTanxianDialog
import com.dalvorio.sdjandroid.ui.dialog.GiftPacks
import com.dalvorio.sdjandroid.ui.dialog.MainDialogHatchLog
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment1
import com.dalvorio.sdjandroid.ui.fragment.OrderFrameny1
import com.dalvorio.sdjandroid.ui.fragment.WalletFragment
import com.dalvorio.sdjandroid.ui.mentoring.TeacherPupilMain
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity
import com.gallavik.btmandroid.core.storage.PreferenceKeys
import com.gallavik.btmandroid.core.storage.ShandinjiPreference
import cn.jpush.android.api.JPushInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main screen from its route with a stored user, against the stand-in backend: its requests,
 * its five tabs, the dialogs its replies open, its two services and the push receiver.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : EggRun() {

    /**
     * Every test opens the screen through here, so each one starts from the same stored token.
     */
    private fun main(): MainActivity {
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name, "token-main")
        return open("/main/index")
    }

    /** Puts the stand-in's own answer for path back. */
    private fun restore(vararg paths: String) =
        paths.forEach { server.answer(it, java.io.File("stubs/server/data$it.json").readText()) }

    /**
     * single throws unless exactly one added, unhidden BaseFragment exists, so this also asserts
     * that only one tab is visible.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().single { it.isAdded && !it.isHidden }

    @Test
    fun mainScreenShowsTheBuyTabAndAsksItsEndpoints() {
        // The stand-in's float icon, switched on: a tap opens the screen its link names.
        server.answer("/api/v2/index/floatIcon",
            java.io.File("stubs/server/data/api/v2/index/floatIcon.json").readText().replace("\"is_open\": 0", "\"is_open\": 1"))
        // The override is removed as soon as the icon is visible, before the assertions that
        // follow.
        val activity = try {
            main().also { a -> waitFor("the floating icon") { a.viewDataBinding.shituImg.visibility == android.view.View.VISIBLE } }
        } finally {
            restore("/api/v2/index/floatIcon")
        }
        activity.viewDataBinding.shituImg.performClick()
        assertEquals(TeacherPupilMain::class.java.name, ScreenRun.nextStarted().component!!.className)
        assertTrue(shown(activity) is BuyFragment1)
        // Eight endpoints the screen requests on start, given as paths without the /api prefix.
        val asked = listOf("v2/explorers/firstLoginPopup", "v2/index/floatIcon", "v1/index/dialog",
            "v1/notification/dialog", "v2/index/alerts", "v1/index/stock", "v2/pet/home", "v1/jpush/client_code")
        waitFor("the main screen's requests") { asked.all { got(it).isNotEmpty() } }
        // The registration_id sent is the one the push library reports for this device.
        assertEquals(JPushInterface.getRegistrationID(activity), got("v1/jpush/client_code").last().field("registration_id"))
        // The stock reply is kept for the tabs.
        waitFor("the stock figures") { UserConfig.getInstance().today_stock_price == 1.5 }
    }

    @Test
    fun theFiveTabsSwitchAndTheWalletPollsThePrice() {
        // A short stock interval lets the wallet's poll repeat within the wait below.
        ShandinjiPreference.putApp(PreferenceKeys.STOCK_INTERVAL.name, 200L)
        val activity = main()
        val binding = activity.viewDataBinding
        // Each tab tap is followed by idle so the fragment switch has run before shown reads the
        // visible fragment.
        binding.orderRe.performClick()
        ScreenRun.idle()
        assertTrue(shown(activity) is OrderFrameny1)
        binding.tanxianRe.performClick()
        ScreenRun.idle()
        assertTrue(shown(activity) is MoneyShopFragment)
        binding.egeRe.performClick()
        ScreenRun.idle()
        assertTrue(shown(activity) is CardFragment)
        binding.welletRe.performClick()
        ScreenRun.idle()
        val wallet = shown(activity) as WalletFragment
        waitFor("the wallet") { texts(wallet.view!!).contains("12.35") }
        // The price is polled only while the wallet is open, and the polled figures show there.
        server.answer("/api/v2/stock/realTimeData",
            """{"code":0,"msg":"","data":{"today_stock_price":"1.75","stock_value":"390.5","hatched":"260.25"}}""")
        try {
            // The polled stock_value "390.5" and hatched "260.25" appear with six decimals, as
            // "390.500000" and "260.250000", while the price "1.75" shows as sent.
            waitFor("the real-time price") { listOf("1.75", "390.500000", "260.250000").all { texts(wallet.view!!).contains(it) } }
        } finally {
            restore("/api/v2/stock/realTimeData")
        }
        // The withdraw control inside the wallet fragment starts the withdrawal screen.
        wallet.view!!.findViewById<android.view.View>(R.id.wallet_withdraw_txt).performClick()
        assertEquals(withdrawDepositActivity::class.java.name, ScreenRun.nextStarted().component!!.className)
        binding.buyRe.performClick()
        ScreenRun.idle()
        assertTrue(shown(activity) is BuyFragment1)
    }

    @Test
    fun firstLoginAsksForAnInviteCodeAndAnEmptyOneGoesToTheJoinOffer() {
        // A popup of 1 in the first-login reply makes the screen offer the invite-code dialog.
        server.answer("/api/v2/explorers/firstLoginPopup", """{"code":0,"msg":"","data":{"popup":1}}""")
        try {
            val activity = main()
            // runCatching turns a failed dialog lookup into false, so the wait keeps trying
            // instead of failing at once.
            waitFor("the invite-code dialog") { runCatching { shownDialog<GetEggfromTanxianDialog>() }.isSuccess }
            val codeDialog = shownDialog<GetEggfromTanxianDialog>()
            // Tapping the no-code option sends an empty invite_code, as checked below, and leads
            // to the join offer.
            codeDialog.findViewById<android.view.View>(R.id.no_invitationcode_txt).performClick()
            waitFor("the join offer") { runCatching { shownDialog<GetEggSucceedDialog>() }.isSuccess }
            assertEquals("", got("v2/explorers/submitInviteCode").last().field("invite_code"))
            assertTrue(texts(shownDialog<GetEggSucceedDialog>().window!!.decorView).contains("加入探险队，每天多领鸡蛋"))
            assertFalse(codeDialog.isShowing)

            // A code typed is sent, and the join offer follows it too.
            val joins = got("v2/explorers/popupWithJoin").size
            // Calls submitInviteCode directly rather than through the dialog, which has already
            // been closed.
            activity.submitInviteCode("ABC123")
            waitFor("the second join offer") { got("v2/explorers/popupWithJoin").size > joins }
            assertEquals("ABC123", got("v2/explorers/submitInviteCode").last().field("invite_code"))
        } finally {
            restore("/api/v2/explorers/firstLoginPopup")
        }
    }

    @Test
    fun popupType2GoesStraightToTheJoinOffer() {
        // A popup of 1 in the first-login reply leads the screen to ask /popup. A type of 2 there
        // skips the invite-code dialog and goes straight to the join offer.
        server.answer("/api/v2/explorers/firstLoginPopup", """{"code":0,"msg":"","data":{"popup":1}}""")
        server.answer("/api/v2/explorers/popup", """{"code":0,"msg":"","data":{"popup":2,"quantity":"3"}}""")
        try {
            main()
            waitFor("the join offer") { runCatching { shownDialog<GetEggSucceedDialog>() }.isSuccess }
            // Looks through every dialog shown in this test, not only those still open, so a
            // briefly shown invite dialog would also fail this check.
            assertFalse(org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is GetEggfromTanxianDialog })
        } finally {
            restore("/api/v2/explorers/firstLoginPopup", "/api/v2/explorers/popup")
        }
    }

    @Test
    fun repliesOpenTheGiftHatchLogAndAnnouncementDialogs() {
        // is_dialog 1 opens the gift dialog, and notification type 9 with stock_qty "8.5" opens
        // the hatch log showing 8.5. The announcement opens alongside them.
        server.answer("/api/v1/index/dialog", """{"code":0,"msg":"","data":{"is_dialog":1}}""")
        server.answer("/api/v1/notification/dialog",
            """{"code":0,"msg":"","data":{"type":9,"stock_qty":"8.5","stock_reward":"0.4","yesterday":"8.9"}}""")
        try {
            main()
            waitFor("the dialogs") {
                listOf(GiftPacks::class.java, MainDialogHatchLog::class.java, AnnouncementDialog::class.java).all { cls ->
                    org.robolectric.shadows.ShadowDialog.getShownDialogs().any { cls.isInstance(it) && it.isShowing }
                }
            }
            assertTrue(texts(shownDialog<MainDialogHatchLog>().window!!.decorView).contains("昨日孵化 8.5 闪电"))
            assertTrue(texts(shownDialog<AnnouncementDialog>().window!!.decorView).contains("欢迎回来"))
            val gift = shownDialog<GiftPacks>()
            // The first tap on the button claims the gift. The wait then holds until isRe turns
            // true and the claimed text shows.
            gift.findViewById<android.view.View>(R.id.notice_btn_txt).performClick()
            waitFor("the gift claimed") { gift.isRe }
            assertTrue(texts(gift.window!!.decorView).contains("已领取 5 闪电"))
            // A second tap on the same button closes the gift dialog and opens the egg dialog.
            gift.findViewById<android.view.View>(R.id.notice_btn_txt).performClick()
            ScreenRun.idle()
            assertFalse(gift.isShowing)
            assertTrue(texts(shownDialog<EggGiftDialog>().window!!.decorView).contains("获得 1 个鸡蛋"))
        } finally {
            restore("/api/v1/index/dialog", "/api/v1/notification/dialog")
        }
    }

    @Test
    fun theNewOrderServicePostsTheTipsAndTheCatchServiceRunsOnType1() {
        // new_order 1 leads to the new-order popup, and new_msg 3 is stored as the notification
        // count.
        server.answer("/api/v2/index/newTips", """{"code":0,"msg":"","data":{"new_order":1,"new_msg":3}}""")
        try {
            val activity = main()
            // Started with no intent. The popup is posted on the open main screen.
            Robolectric.buildService(NewOrderRemindService::class.java).create().startCommand(0, 1)
            waitFor("the new-order popup") { activity.popupWindow != null && activity.popupWindow.isShowing }
            assertEquals(3, UserConfig.getInstance().new_notification)
        } finally {
            restore("/api/v2/index/newTips")
        }

        // Type 0 waits out the interval since the last catch; type 1 catches at once.
        ShandinjiPreference.putApp(PreferenceKeys.CATCH_TIME.name, System.currentTimeMillis())
        ShandinjiPreference.putApp(PreferenceKeys.CATCH_INTERVAL.name, 3_600_000L)
        val catches = got("v2/taoBao/boughtList").size
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(GallavikService::class.java, Intent(app, GallavikService::class.java).putExtra("type", 0))
            .create().startCommand(0, 1)
        // One second passes, far short of the hour, so no catch request may be made.
        ScreenRun.pass()
        assertEquals(catches, got("v2/taoBao/boughtList").size)
        // Type 1 catches at once, without regard to the interval.
        Robolectric.buildService(GallavikService::class.java, Intent(app, GallavikService::class.java).putExtra("type", 1))
            .create().startCommand(0, 2)
        waitFor("the catch") { got("v2/taoBao/boughtList").size > catches }
    }

    @Test
    fun pushSendsTheRegistrationIdAndAnOpenedNotificationOpensItsScreen() {
        val activity = main()
        // The screen sends the registration id once on start. That count is taken before the
        // broadcast below.
        waitFor("the first registration id") { got("v1/jpush/client_code").isNotEmpty() }
        val sent = got("v1/jpush/client_code").size
        val app = RuntimeEnvironment.getApplication()
        // The registration broadcast sends the id again.
        app.sendBroadcast(Intent(JPushInterface.ACTION_REGISTRATION_ID))
        waitFor("the registration id again") { got("v1/jpush/client_code").size > sent }

        // An opened notification of type 80 starts the main screen with 80 as its index extra.
        JpushReciver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"type":80}"""))
        val next = ScreenRun.nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(80, next.getIntExtra("index", 0))
        // A route to the main screen naming a tab opens that tab.
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("tab", "money"))
        ScreenRun.idle()
        assertTrue(shown(activity) is MoneyShopFragment)
        // An index with no tab opens the tab the index names.
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("index", 70))
        ScreenRun.idle()
        assertTrue(shown(activity) is CardFragment)

        // A mentor push asks for the user's role first.
        JpushReciver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"type":60}"""))
        // The mentor push of type 60 results in a roleCode request.
        waitFor("the role code") { got("v2/mentor/roleCode").isNotEmpty() }

        // A notification that carries no extras is received and opened without a crash.
        JpushReciver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, "hi"))
        JpushReciver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_ALERT, "hi"))
    }
}
