package com.dalvorio.sdjandroid.ui.Ege

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ui.dialog.EggPageGiftDialog
import com.dalvorio.sdjandroid.ui.dialog.GetEggDialog
import com.dalvorio.sdjandroid.ui.dialog.GetEggSucceedDialog
import com.dalvorio.sdjandroid.ui.dialog.GetEggfromTanxianDialog
import com.dalvorio.sdjandroid.ui.dialog.SellJidialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExploreHomeTest : EggRun() {

    private fun home(): ExploreChookActivity {
        val activity = start<ExploreChookActivity>(Bundle())
        waitFor("the explore home's replies") {
            activity.viewDataBinding.chickWarehouse != null && activity.viewDataBinding.eggsWarehouse != null &&
                activity.viewDataBinding.chookTxt.text.toString() == "6" && activity.viewDataBinding.eggTxt.text.isNotEmpty()
        }
        return activity
    }

    @Test
    fun homeShowsWarehousesExploreAndPollsWhileShown() {
        val file = File("stubs/server/data/api/v2/explorers/exploreChick.json").readText()
        server.answer("/api/v2/explorers/exploreChick", file.replace("\"refresh_time\": 30", "\"refresh_time\": 1"))
        try {
            val activity = home()
            assertEquals(12, activity.viewDataBinding.eggsWarehouse.quantity)
            assertEquals("家中2只探险鸡", activity.viewDataBinding.homeChookNumber.text.toString())
            assertTrue(activity.viewDataBinding.getXiaojiTxt.text.startsWith("正在自动派出探险鸡"))
            assertTrue(sent("v2/explorers/getFirstExploreChick"))
            val asked = got("v2/explorers/eggsWarehouse").size
            waitFor("the warehouses polled") { got("v2/explorers/eggsWarehouse").size >= asked + 2 }
            activity.viewDataBinding.getXiaojiTxt.performClick()
            waitFor("auto-explore switched on") { sent("v2/event/openAutoExplore") }
        } finally {
            server.answer("/api/v2/explorers/exploreChick", file)
        }
    }

    @Test
    fun anEmptyInviteCodeIsRefusedAndACodeLeadsToTheJoinOffer() {
        home()
        waitFor("the invite-code dialog") { runCatching { shownDialog<GetEggfromTanxianDialog>() }.isSuccess }
        val dialog = shownDialog<GetEggfromTanxianDialog>()
        assertTrue(dialog.texts().contains("3"))
        dialog.findViewById<View>(R.id.get_now_txt).performClick()
        assertEquals("请输入邀请码", toast())
        assertFalse(sent("v2/explorers/submitInviteCode"))
        dialog.findViewById<EditText>(R.id.invitationcode_edt).setText("SDJ10001")
        dialog.findViewById<View>(R.id.get_now_txt).performClick()
        waitFor("the code sent") { sent("v2/explorers/submitInviteCode", "invite_code" to "SDJ10001") }
        waitFor("the join offer") { runCatching { shownDialog<GetEggSucceedDialog>() }.isSuccess }
        assertFalse(dialog.isShowing)
        assertTrue(shownDialog<GetEggSucceedDialog>().texts().contains("小明的探险队"))
    }

    @Test
    fun joiningPostsThePaymentEventAndTheHomeReloads() {
        home()
        waitFor("the invite-code dialog") { runCatching { shownDialog<GetEggfromTanxianDialog>() }.isSuccess }
        shownDialog<GetEggfromTanxianDialog>().findViewById<View>(R.id.no_invitationcode_txt).performClick()
        waitFor("the join offer") { runCatching { shownDialog<GetEggSucceedDialog>() }.isSuccess }
        val join = shownDialog<GetEggSucceedDialog>()
        val explored = got("v2/explorers/exploreChick").size
        join.findViewById<View>(R.id.get_now_txt).performClick()
        waitFor("the join") { sent("v2/explorers/joinExplorers") && !join.isShowing }
        waitFor("the home reloaded") { got("v2/explorers/exploreChick").size > explored }
    }

    @Test
    fun chicksAndEggsAreCollected() {
        val activity = home()
        activity.viewDataBinding.sell0.performClick()
        waitFor("the chick sale") { sent("v2/event/sellOwnChick", "sell_type" to "2", "quantity" to "4") }
        waitFor("the sale shown") { runCatching { shownDialog<SellJidialog>() }.isSuccess }
        assertTrue(shownDialog<SellJidialog>().texts().contains("出售成功"))
        activity.viewDataBinding.eggsell0.performClick()
        waitFor("the eggs collected") { runCatching { shownDialog<GetEggDialog>() }.isSuccess }
        assertTrue(sent("v2/event/receiveWarehouseEgg"))
        assertTrue(shownDialog<GetEggDialog>().texts().contains("12"))
    }

    @Test
    fun aWaitingEggGiftIsClaimed() {
        val file = File("stubs/server/data/api/v2/explorers/newsGroupTrends.json").readText()
        server.answer("/api/v2/explorers/newsGroupTrends",
            file.replace("\"modal\": null", "\"modal\": {\"egg\": \"5\", \"btn_name\": \"领取\", \"tips\": \"好友送的鸡蛋\"}"))
        try {
            start<ExploreChookActivity>(Bundle())
            waitFor("the egg gift") { runCatching { shownDialog<EggPageGiftDialog>() }.isSuccess }
            val gift = shownDialog<EggPageGiftDialog>()
            assertTrue(gift.texts().contains("好友送的鸡蛋"))
            gift.window!!.decorView.withText("领取").performClick()
            waitFor("the gift claimed") { sent("v2/event/receiveEgg") && toast() == "领取成功！" }
        } finally {
            server.answer("/api/v2/explorers/newsGroupTrends", file)
        }
    }
}
