package com.dalvorio.sdjandroid.module.card

import android.os.Bundle
import com.dalvorio.sdjandroid.module.card.ui.WebActivity
import com.dalvorio.sdjandroid.module.card.vm.CommonVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebTest : CardRun() {

    @Test
    fun theWebScreenSetsUpItsPageAndCloses() {
        val activity = start<WebActivity>(Bundle())
        val settings = activity.viewDataBinding.web.settings
        assertTrue(settings.javaScriptEnabled)
        assertTrue(settings.userAgentString.startsWith("SdjAndroid "))
        assertEquals(100, settings.textZoom)
        activity.viewDataBinding.tvClose.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The web page's share (its page is another area's) asks for the share of its type. */
    @Test
    fun theShareOfATypeIsFetched() {
        val vm = CommonVM()
        vm.shareInfo("5")
        waitFor("the share") { vm.shareInfo.value != null }
        assertTrue(server.requests("/api/v1/user/share").any { it.field("type") == "5" })
        assertEquals("G501", vm.shareInfo.value!!.group_code)
    }
}
