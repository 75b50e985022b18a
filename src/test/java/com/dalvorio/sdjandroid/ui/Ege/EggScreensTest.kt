/*
 * Opens the egg and expedition screens through their routes against the test backend and checks
 * what each one shows and sends. The flows are the speed-up and energy share posters, the two
 * ranking screens, buying warehouse capacity, prices under a comma-decimal locale, chick
 * collection and sale records with their paging, and saving a contact. Each test waits on view
 * state or recorded requests because screens fill in only after their requests are answered. Tests
 * that change the backend's answer or the default locale put it back in a finally block, so later
 * tests see the usual data.
 */
package com.dalvorio.sdjandroid.ui.Ege

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.constants.RouterCons
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp
import com.dalvorio.sdjandroid.ui.ExpansionWarehouseActivity
import com.dalvorio.sdjandroid.ui.dialog.ChooseQRcodeDialog
import com.dalvorio.sdjandroid.ui.dialog.Common1Dialog
import com.dalvorio.sdjandroid.ui.dialog.TanxianPosterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EggScreensTest : EggRun() {

    @Test
    fun speedUpSharesTheExpeditionPoster() {
        val auto = ExploreChickResp.DataBean.AutoExplore().apply { time_length = 7200; time_txt = "自动探险剩余2小时" }
        val activity = open<SpeedUpActivity>("/app/SpeedUpActivity", Bundle().apply { putSerializable("auto_explore", auto) })
        ScreenRun.tap(activity.viewDataBinding.speedUpTxt)
        waitFor("the poster") { runCatching { shownDialog<TanxianPosterDialog>() }.isSuccess }
        assertTrue(sent("v1/user/share", "type" to "3"))
        assertTrue(shownDialog<TanxianPosterDialog>().texts().contains("派探险鸡去探险可以赚钱！！！"))
    }

    @Test
    fun energyShowsItsShareAndSharesThePoster() {
        val chick = ExploreHomeRsp.DataBean.Chick().apply { energy = 60; total_energy = 100 }
        val activity = open<GetEnergyActivity>("/app/GetEnergyActivity", Bundle().apply { putSerializable("energy", chick) })
        // 60 of 100 energy drives the progress bar to 0.6.
        assertEquals(0.6f, activity.viewDataBinding.pressbar.press, 0.001f)
        ScreenRun.tap(activity.viewDataBinding.speedUpTxt)
        waitFor("the poster") { runCatching { shownDialog<TanxianPosterDialog>() }.isSuccess }
        assertTrue(sent("v1/user/share", "type" to "2"))
    }

    @Test
    fun expeditionRankingShowsOwnRankAndSwitchesToShops() {
        val activity = open<TanxianEarningsActivity>("/app/TanxianEarningsActivity")
        waitFor("the ranking") { activity.viewDataBinding.rankingTxt.text.toString() == "12" && activity.viewDataBinding.recyclerview.adapter!!.itemCount > 0 }
        ScreenRun.tap(activity.viewDataBinding.sellTxt)
        waitFor("the shop ranking") { sent("v2/explorers/shopExplorersRanking") }
        assertEquals(View.GONE, activity.viewDataBinding.meRe.visibility)
    }

    @Test
    fun lightningRankingShowsOwnRank() {
        val activity = open<LightningRankingActivity>("/app/LightningRankingActivity")
        waitFor("the ranking") { activity.viewDataBinding.rankingTxt.text.toString() == "35" && activity.viewDataBinding.recyclerview.adapter!!.itemCount > 0 }
        assertTrue(sent("v2/stock/lightRanking"))
    }

    @Test
    fun warehouseVolumeIsPricedRefusedBeyondTheBalanceAndBought() {
        val activity = open<AddEggWarehouseActivity>("/app/AddEggWarehouseActivity")
        val binding = activity.viewDataBinding
        waitFor("the price") { binding.buyDescTxt.text.toString() == "购买100个仓库容量，余额支付10.0元" }
        // Doubling to 200 would cost 20.0, and the test expects the balance to cover 10.0 but not
        // that. Confirm therefore shows the insufficient-balance label and the recharge row
        // appears.
        binding.numberTxt.setText("200")
        assertEquals("余额不足", binding.confirmBuyTxt.text.toString())
        assertEquals(View.VISIBLE, binding.rechargeRe.visibility)
        binding.numberTxt.setText("99999999999") // past the int range: confirm is refused
        assertFalse(binding.confirmBuyTxt.isEnabled)
        binding.numberTxt.setText("120")
        // Less steps down by 10, so 120 becomes 110, which is back within the balance, so confirm
        // is enabled again.
        binding.lessTxt.performClick()
        assertEquals("110", binding.numberTxt.text.toString())
        assertTrue(binding.confirmBuyTxt.isEnabled)
        binding.confirmBuyTxt.performClick()
        val dialog = shownDialog<Common1Dialog>()
        assertTrue(dialog.texts().contains("确定购买110个容量吗？"))
        dialog.window!!.decorView.withText("确定").performClick()
        waitFor("the purchase") { sent("v2/event/buyEggWarehouseVolume", "quantity" to "110") && activity.isFinishing }
        assertEquals("购买成功", toast())
    }

    @Test
    fun warehousesArePricedWhereTheDecimalSeparatorIsAComma() {
        val given = Locale.getDefault()
        // Under the German locale the decimal separator is a comma, yet both prices must still
        // read with a dot, as 10.0 and 20.0.
        Locale.setDefault(Locale.GERMANY)
        try {
            val eggs = open<AddEggWarehouseActivity>("/app/AddEggWarehouseActivity").viewDataBinding
            waitFor("the egg warehouse price") { eggs.buyDescTxt.text.toString() == "购买100个仓库容量，余额支付10.0元" }
            // The chick warehouse is reached by the route constant rather than a literal path, and
            // it prices 100 units at 20.0.
            val chicks = open<ExpansionWarehouseActivity>(RouterCons.ExpansionWarehouseActivity).viewDataBinding
            waitFor("the chick warehouse price") { chicks.buyDescTxt.text.toString() == "购买100个仓库容量，余额支付20.0元" }
        } finally {
            // Restores the default locale, which is process-wide, so later tests format numbers as
            // before.
            Locale.setDefault(given)
        }
    }

    @Test
    fun chickRecordsShowCollectionsAndSales() {
        val log = open<ChookLogActivity>("/app/ChookLogActivity")
        // Collections and sales keep separate counters in the binding, value and sellvalue, each
        // filled from its own request.
        waitFor("the collections") { log.viewDataBinding.value == "6" }
        ScreenRun.tap(log.viewDataBinding.sellTxt)
        waitFor("the sales") { log.viewDataBinding.sellvalue == "3" }
        // The sales tab of the collection log asks with sell_type 1 and 13 rows a page, while the
        // separate chick-sale screen below uses sell_type 2.
        assertTrue(sent("v2/event/sellChickRecord", "sell_type" to "1", "page_size" to "13"))
        val sales = open<ChickSellLogActivity>("/app/ChickSellLogActivity")
        waitFor("the chick sales") { sales.viewDataBinding.value == "3" }
        assertTrue(sent("v2/event/sellChickRecord", "sell_type" to "2"))
    }

    @Test
    fun aSecondSwipeAtTheEndWaitsForThePageOnItsWay() {
        val path = "/api/v2/event/takeChickRecord"
        val held = File("stubs/server/data$path.json").readText()
        // Answering page_size 1 lets the short first page pass as full, which is what allows
        // another page to be requested.
        server.answer(path, held.replace("\"page_size\": 20", "\"page_size\": 1")) // a whole page
        try {
            val log = open<ChookLogActivity>("/app/ChookLogActivity")
            waitFor("the collections") { log.viewDataBinding.value == "6" }
            // Counts the requests made so far so that only those made by the swipes are checked
            // below.
            val pages = got("v2/event/takeChickRecord").size
            val list = log.viewDataBinding.getrecyclerview
            repeat(2) { list.smoothScrollBy(0, 10); list.stopScroll() } // two swipes ending at the list's end
            waitFor("the next page") { got("v2/event/takeChickRecord").size > pages }
            ScreenRun.pass()
            // Exactly one later request, for page 2, is expected: the second swipe, made while
            // that page was still loading, must not ask again.
            assertEquals(listOf("2"), got("v2/event/takeChickRecord").drop(pages).map { it.field("page") })
        } finally {
            // Puts back the file's own answer so other tests get the usual page_size of 20.
            server.answer(path, held)
        }
    }

    @Test
    fun contactIsSavedAndTheScreenCloses() {
        val activity = open<ContactWayActivity>("/app/ContactWayActivity")
        ScreenRun.tap(activity.viewDataBinding.chooseQrcodeRe)
        shownDialog<ChooseQRcodeDialog>().findViewById<View>(R.id.album_txt).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The album choice starts a pick intent, and the result is delivered back under its
        // request code, 1001.
        assertEquals(1001, pick.requestCode)
        // The returned picture path names no existing file, so reading it fails and the screen
        // shows the read-failure toast.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/DCIM/gone.png")))
        assertEquals("图片读取失败，请重新选择", toast())
        activity.viewDataBinding.weixinEdt.setText("wx_captain")
        ScreenRun.tap(activity.viewDataBinding.saveTxt)
        // With the picture unread, the save carries an empty attach alongside the entered WeChat
        // id.
        waitFor("the save") { sent("v2/explorers/saveWechatId", "wx_id" to "wx_captain", "attach" to "") && activity.isFinishing }
        assertEquals("保存成功", toast())
    }
}
