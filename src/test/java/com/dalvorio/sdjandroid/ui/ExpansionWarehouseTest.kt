/*
 * One Robolectric test of the chick warehouse expansion screen, opened by its route. It waits for
 * the balance, then checks the offer, the single history row and the price line. It sets the count
 * both by typing and with the add and less buttons, confirms in a Common1Dialog, and checks the
 * purchase event, the toast and the shop link.
 */
package com.dalvorio.sdjandroid.ui

import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.constants.RouterCons
import com.dalvorio.sdjandroid.ui.Ege.EggRun
import com.dalvorio.sdjandroid.ui.dialog.Common1Dialog
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chick warehouse expansion, opened through its route (ExploreHomeTest taps the explore home's link to it).
 */
@RunWith(RobolectricTestRunner::class)
class ExpansionWarehouseTest : EggRun() {

    @Test
    fun itShowsTheOfferAndTheHistoryAndBuysTheVolume() {
        val activity = open<ExpansionWarehouseActivity>(RouterCons.ExpansionWarehouseActivity)
        val binding = activity.viewDataBinding
        waitFor("the offer") { binding.balanceTxt.text.toString() == "当前余额12.35元" }
        assertEquals("去淘宝下单得扩容 下单后自动扩容 去下单", listOf(binding.qutaobaoTxt, binding.shopDescTxt, binding.buyTxt).joinToString(" ") { it.text })
        assertEquals(1, binding.recyclerview.adapter!!.itemCount)
        // Lets the list lay out its row, so the row can show and the list can have a height.
        ScreenRun.idle()
        assertTrue(binding.recyclerview.withText("2026-12-15 20:00").isShown && binding.recyclerview.height > 0)
        // 100 at 0.20 costs more than the balance: the recharge row shows and confirm is refused.
        assertEquals("购买100个仓库容量，余额支付20.0元", binding.buyDescTxt.text.toString())
        assertEquals(View.VISIBLE, binding.rechargeRe.visibility)
        assertFalse(binding.confirmBuyTxt.isEnabled)
        // 50 at 0.20 costs 10.0, within the 12.35 balance, so the recharge row hides.
        binding.numberTxt.setText("50")
        assertEquals("购买50个仓库容量，余额支付10.0元", binding.buyDescTxt.text.toString())
        assertEquals(View.GONE, binding.rechargeRe.visibility)
        binding.numberTxt.setText("99999999999") // past the int range: confirm is refused, the count stays 50
        assertFalse(binding.confirmBuyTxt.isEnabled)
        // Starting from 50, with add, less and add moving the count by 10 each time: 60, 50, 60.
        // The dialog below asks about 60.
        ScreenRun.tap(binding.addTxt)
        ScreenRun.tap(binding.lessTxt)
        ScreenRun.tap(binding.addTxt)
        ScreenRun.tap(binding.confirmBuyTxt)
        val dialog = shownDialog<Common1Dialog>()
        assertTrue(dialog.texts().contains("确定购买60个容量吗？"))
        dialog.window!!.decorView.withText("确定").performClick()
        // The wait needs both the event carrying quantity 60 and the screen finishing.
        waitFor("the purchase") { sent("v2/event/buyWarehouseVolume", "quantity" to "60") && activity.isFinishing }
        assertEquals("购买成功", toast())
        binding.buyTxt.performClick()
        val shop = ScreenRun.nextStarted()
        // Pairs let one assertion check both the started class and its "tab" extra.
        assertEquals(MainActivity::class.java.name to "shopping", shop.component!!.className to shop.getStringExtra("tab"))
    }
}
