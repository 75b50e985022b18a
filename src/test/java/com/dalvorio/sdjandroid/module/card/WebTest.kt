/*
 * Starts the card module's web screen with an empty bundle. It checks the web settings the screen
 * applies: JavaScript on, a user agent starting with "SdjAndroid " and a text zoom of 100. It then
 * checks that the close control finishes the screen.
 */
package com.dalvorio.sdjandroid.module.card

import android.os.Bundle
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.ui.WebActivity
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
        ScreenRun.tap(activity.viewDataBinding.tvClose)
        assertTrue(activity.isFinishing)
    }
}
