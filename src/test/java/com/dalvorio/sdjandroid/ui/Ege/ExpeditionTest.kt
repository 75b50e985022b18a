/*
 * Checks the expedition team screens against the test backend. These cover the team lists and the
 * shop-team sort requests, and a team's detail page with its guide, code copy and poster shared to
 * WeChat. They also cover a reload triggered over EventBus, the member and related-user tabs, and
 * the team and own egg tabs. Screens are opened by route, and assertions read the data binding,
 * the clipboard, recorded requests or the intent handed to WeChat.
 */
package com.dalvorio.sdjandroid.ui.Ege

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.WeChatApp
import com.dalvorio.sdjandroid.model.MessageEvent
import com.dalvorio.sdjandroid.present.TanxianTeamQRCodeShareDialog
import com.gallavik.btmandroid.core.app.EvenBusId
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExpeditionTest : EggRun() {

    @Test
    fun teamsAreListedAndShopTeamsSortedBothWays() {
        val activity = open<ExpeditionActivity>("/app/ExpeditionActivity")
        // Both counters must show one team each before sorting is tested, so the initial requests
        // have completed.
        waitFor("both team lists") {
            activity.viewDataBinding.storeNumTxt.text.toString() == "店铺探险队 (1)" &&
                activity.viewDataBinding.friendNumTxt.text.toString() == "好友探险队 (1)"
        }
        assertTrue(sent("v2/explorers/tbShopExplorers", "field" to "group_eggs", "order_by" to "desc"))
        assertTrue(ExpeditionActivity.haveMyTean)
        ScreenRun.tap(activity.viewDataBinding.peopleLin)
        waitFor("sorted by people") { sent("v2/explorers/tbShopExplorers", "field" to "group_people", "order_by" to "desc") }
        ScreenRun.tap(activity.viewDataBinding.eggLin)
        // Going back to the egg column now asks ascending, so the test sees the order flip rather
        // than a repeat of the first request.
        waitFor("sorted by eggs the other way") { sent("v2/explorers/tbShopExplorers", "field" to "group_eggs", "order_by" to "asc") }
    }

    /** Drawn for real (native graphics), so the picture shared to WeChat can be read back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teamDetailShowsTheTeamItsGuideCodeAndSharesItsPoster() {
        WeChatApp.install()
        val activity = open<FriendExpeditionActivity>("/app/FriendExpeditionActivity", Bundle().apply { putInt("group_type", 1); putString("group_id", "501") })
        waitFor("the team") { activity.viewDataBinding.data != null && activity.viewDataBinding.lookMoreTxt.text.toString() == "查看更多" }
        assertTrue(sent("v2/explorers/groupDetailInfo", "group_type" to "1", "group_id" to "501"))
        assertEquals("好友探险队", activity.title_txt.text.toString())
        assertEquals(View.VISIBLE, activity.viewDataBinding.guideLin.visibility)
        ScreenRun.tap(activity.viewDataBinding.iknowTxt)
        assertEquals(View.GONE, activity.viewDataBinding.guideLin.visibility)
        ScreenRun.tap(activity.viewDataBinding.copyTxt)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(activity.viewDataBinding.data!!.group_code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        ScreenRun.tap(activity.viewDataBinding.shareTxt)
        waitFor("the team poster") { runCatching { shownDialog<TanxianTeamQRCodeShareDialog>() }.isSuccess }
        assertTrue(sent("v1/user/share", "type" to "4"))
        ScreenRun.tap(shownDialog<TanxianTeamQRCodeShareDialog>().findViewById(R.id.weixinfriends_img))
        var toWeChat: Intent? = null
        // The intent is kept from inside the wait, so the one the wait saw is the one checked.
        waitFor("the share to WeChat") { ScreenRun.nextStarted()?.also { toWeChat = it } != null }
        assertEquals(WeChatApp.PACKAGE, toWeChat!!.component!!.packageName)
        // Rebuilds the WeChat request from the intent's extras and takes the encoded image bytes
        // of its image object.
        val image = (SendMessageToWX.Req(toWeChat!!.extras).message.mediaObject as WXImageObject).imageData
        val picture = BitmapFactory.decodeByteArray(image, 0, image.size)
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        // More than one distinct pixel value means the poster was actually drawn, not left as a
        // single flat colour.
        assertTrue("the poster shows nothing", pixels.distinct().size > 1)
    }

    @Test
    fun relatedUsersShowOnceAReloadBringsThem() {
        val path = "/api/v2/explorers/groupDetailInfo"
        val file = File("stubs/server/data$path.json").readText()
        // The regex empties the own_relation_user array in the answer, so the first load has no
        // related users.
        server.answer(path, file.replace(Regex("\"own_relation_user\": \\[[^]]*]"), "\"own_relation_user\": []"))
        try {
            val activity = open<FriendExpeditionActivity>("/app/FriendExpeditionActivity", Bundle().apply { putInt("group_type", 1); putString("group_id", "501") })
            waitFor("the team") { activity.viewDataBinding.data != null }
            assertEquals(View.GONE, activity.viewDataBinding.headLin1.visibility)
            // The full answer is back before the event, so the reload the event triggers brings
            // the related user.
            server.answer(path, file)
            // An UPDATE_TUDI event posted on the default bus is what makes the open screen fetch
            // its detail again.
            EventBus.getDefault().post(MessageEvent<Any>(EvenBusId.UPDATE_TUDI.ordinal))
            waitFor("the related users") { activity.viewDataBinding.headLin1.childCount == 1 }
            assertEquals(View.VISIBLE, activity.viewDataBinding.headLin1.visibility)
        } finally {
            server.answer(path, file)
        }
    }

    @Test
    fun membersAndRelatedUsersAreListedByTab() {
        // The route and the bundle both come from the members screen. Its first tab counts
        // members, and the sell tab counts related users.
        val activity = open<FriendExpeditionMemberActivity>("/expedition_team/members", FriendExpeditionMemberActivity.createBundle("501", "1", "-1"))
        waitFor("the members") { activity.viewDataBinding.memberTxt.text.toString() == "3" }
        assertTrue(sent("v2/explorers/groupMemberList", "group_id" to "501", "group_type" to "1"))
        ScreenRun.tap(activity.viewDataBinding.sellTxt)
        waitFor("the related users") { activity.viewDataBinding.memberTxt.text.toString() == "2" }
    }

    @Test
    fun teamAndOwnEggsAreListedByTab() {
        val activity = open<CanExplorationEggActivity>("/app/CanExplorationEggActivity", Bundle().apply {
            putInt("type", 0); putString("group_id", "501"); putString("group_type", "1")
        })
        waitFor("the team's eggs") { activity.viewDataBinding.yongyouTxt.text.toString() == "探险队共收获120个鸡蛋" }
        // Clicked directly rather than through ScreenRun.tap; the own-eggs tab asks with 13 rows a
        // page.
        activity.viewDataBinding.sellTxt.performClick()
        waitFor("the own eggs") { activity.viewDataBinding.yongyouTxt.text.toString() == "我共收获40个鸡蛋" }
        assertTrue(sent("v2/explorers/ownEggsByExplorers", "group_id" to "501", "page_size" to "13"))
    }
}
