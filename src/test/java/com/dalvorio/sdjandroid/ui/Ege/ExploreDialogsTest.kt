/*
 * Runs the explore home's flows in a bare FragmentActivity against the test backend. It covers
 * selling chicks and collecting warehouse eggs through their presenters, the invite-code dialog
 * feeding ExploreVM, the join offer it pops through LiveData, a join the backend refuses, and the
 * egg tab's gift modal. Tests that change an answer restore it from the data file in finally, so
 * other tests keep the usual responses.
 */
package com.dalvorio.sdjandroid.ui.Ege

import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.model.requestbean.SellchookResq
import com.dalvorio.sdjandroid.module.card.vm.ExploreVM
import com.dalvorio.sdjandroid.present.GetEgg
import com.dalvorio.sdjandroid.present.PMainFragmentutil
import com.dalvorio.sdjandroid.present.Sellchook
import com.dalvorio.sdjandroid.ui.ILingqu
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The explore home's collecting, invite-code, join and egg-gift paths, wired as ExploreChookActivity wires them
 * (its ExploreVM, presenters and dialogs), in a plain host.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreDialogsTest : EggRun() {

    /**
     * A set-up FragmentActivity gives ViewModelProviders and fragment transactions a real host
     * without any app screen.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun chicksAndEggsAreCollected() {
        val activity = host()
        var sold = false
        // Sells 4 chicks with sell_type 2; the callback only records that it ran.
        Sellchook().sellold(null, activity, { _, _, _ -> sold = true }, SellchookResq().apply { sell_type = 2; quantity = 4 })
        waitFor("the chick sale") { runCatching { shownDialog<SellJidialog>() }.isSuccess }
        assertTrue(sold && sent("v2/event/sellOwnChick", "sell_type" to "2", "quantity" to "4"))
        assertTrue(shownDialog<SellJidialog>().texts().contains("出售成功"))
        GetEgg().sell(null, activity) { _, _, _ -> }
        waitFor("the eggs collected") { runCatching { shownDialog<GetEggDialog>() }.isSuccess }
        assertTrue(sent("v2/event/receiveWarehouseEgg"))
        assertTrue(shownDialog<GetEggDialog>().texts().contains("12"))
    }

    @Test
    fun anEmptyInviteCodeIsRefusedAndTheJoinOfferJoins() {
        val activity = host()
        val vm = ViewModelProviders.of(activity).get(ExploreVM::class.java)
        // Each value the ViewModel posts on popupWithJoin opens a join offer dialog.
        vm.popupWithJoin.observe(activity) { GetEggSucceedDialog(activity, it).show() }
        val dialog = GetEggfromTanxianDialog(activity, object : ILingqu {
            // The empty let turns each call's result into Unit, the return type these listener
            // overrides need.
            override fun lingqu(number: String) = vm.submitInviteCode(number).let { }
            override fun noCode() = vm.popupWithJoin().let { }
        })
        dialog.show()
        dialog.setEggNumber("3")
        dialog.findViewById<View>(R.id.get_now_txt).performClick()
        // A tap with the code field empty sends nothing and only shows the enter-code toast.
        assertEquals("请输入邀请码", toast())
        (dialog.findViewById<View>(R.id.invitationcode_edt) as EditText).setText("SDJ10001")
        Thread.sleep(1100) // taps within a second are taken as one (RxUtils.rxClick)
        dialog.findViewById<View>(R.id.get_now_txt).performClick()
        waitFor("the code sent") { sent("v2/explorers/submitInviteCode", "invite_code" to "SDJ10001") }
        // Asking for no code closes this dialog and calls popupWithJoin, whose posted value opens
        // the join offer.
        dialog.findViewById<View>(R.id.no_invitationcode_txt).performClick()
        waitFor("the join offer") { runCatching { shownDialog<GetEggSucceedDialog>() }.isSuccess }
        assertFalse(dialog.isShowing)
        val join = shownDialog<GetEggSucceedDialog>()
        assertTrue(join.texts().contains("小明的探险队"))
        join.findViewById<View>(R.id.get_now_txt).performClick()
        waitFor("the join") { sent("v2/explorers/joinExplorers") && !join.isShowing }
    }

    @Test
    fun aRefusedJoinClosesTheOfferWithTheReason() {
        val path = "/api/v2/explorers/joinExplorers"
        // A code of 1 with a message is the refusal: the offer closes and the message itself
        // becomes the toast.
        server.answer(path, """{"code":1,"msg":"已加入其他探险队","data":null}""")
        try {
            val activity = host()
            val vm = ViewModelProviders.of(activity).get(ExploreVM::class.java)
            vm.popupWithJoin.observe(activity) { GetEggSucceedDialog(activity, it).show() }
            // Called directly here, without the invite dialog, to fetch and post the join offer.
            vm.popupWithJoin()
            waitFor("the join offer") { runCatching { shownDialog<GetEggSucceedDialog>() }.isSuccess }
            val join = shownDialog<GetEggSucceedDialog>()
            join.findViewById<View>(R.id.get_now_txt).performClick()
            waitFor("the refusal") { sent("v2/explorers/joinExplorers") && !join.isShowing }
            assertEquals("已加入其他探险队", toast())
        } finally {
            // Restores the file's join answer for the other tests.
            server.answer(path, File("stubs/server/data$path.json").readText())
        }
    }

    @Test
    fun theEggTabShowsTrendsAndAWaitingGiftIsClaimed() {
        val file = File("stubs/server/data/api/v2/explorers/newsGroupTrends.json").readText()
        // Fills the modal, which is null in the stored answer, with a 5-egg gift so the egg tab
        // opens its gift dialog on load.
        server.answer("/api/v2/explorers/newsGroupTrends",
            file.replace("\"modal\": null", "\"modal\": {\"egg\": \"5\", \"btn_name\": \"领取\", \"tips\": \"好友送的鸡蛋\"}"))
        try {
            val activity = host()
            val tab = EgeFragment()
            // Adds the tab into the activity's content container; its load of the trends answer
            // brings up the gift.
            PMainFragmentutil(activity).add(tab, android.R.id.content, "")
            waitFor("the egg gift") { runCatching { shownDialog<EggPageGiftDialog>() }.isSuccess }
            // The trends answer yields exactly one row in the tab's list.
            assertEquals(1, tab.viewDataBinding.recyclerview.adapter!!.itemCount)
            val gift = shownDialog<EggPageGiftDialog>()
            assertTrue(gift.texts().contains("好友送的鸡蛋"))
            gift.window!!.decorView.withText("领取").performClick()
            // Claiming sends receiveEgg, and the success toast confirms the answer was handled.
            waitFor("the gift claimed") { sent("v2/event/receiveEgg") && toast() == "领取成功！" }
        } finally {
            server.answer("/api/v2/explorers/newsGroupTrends", file)
        }
    }
}
