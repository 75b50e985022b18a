/*
 * Exercises two dialog flows in a bare Robolectric activity. One is the feed dialog, whose feed
 * button reports only after the slider has set a nonzero amount. The other is the invite and
 * mentoring share flows, each of which asks the backend for share data and then shows a poster
 * dialog.
 */
package com.dalvorio.sdjandroid.ui.Ege

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.present.QRCodeShare
import com.dalvorio.sdjandroid.present.ShituQRCodeShare
import com.dalvorio.sdjandroid.ui.dialog.FeedDialog
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EggDialogsTest : EggRun() {

    @Test
    fun feedingNeedsAnAmountPickedOnTheSlider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var fed = false
        val dialog = FeedDialog(activity)
        dialog.setiFeed { fed = true }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.setData(400.0)
        val feed = dialog.findViewById<View>(R.id.feed_img)
        // With no slider movement yet the amount is zero, so this tap only raises a toast and
        // leaves fed false.
        feed.performClick()
        assertEquals("喂食必须大于0克", toast())
        val slider = dialog.findViewById<View>(R.id.feed_select)
        // Gives the slider a known 400 by 40 size so the touch at x 100, y 20 lands inside it, a
        // quarter of the way along.
        slider.layout(0, 0, 400, 40)
        val time = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        waitFor("the amount") { dialog.findViewById<TextView>(R.id.quantity_txt).text.toString() != "0克" }
        feed.performClick()
        assertTrue(fed)
    }

    @Test
    fun invitePostersAreBuiltAndShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        QRCodeShare(activity).share()
        waitFor("the invite poster") { runCatching { shownDialog<PosterDialog>() }.isSuccess }
        assertTrue(sent("v1/user/share", "type" to "1"))
        // Clears Robolectric's record of shown dialogs so the invite poster from the first share
        // can't satisfy the next wait.
        ShadowDialog.reset()
        ShituQRCodeShare(activity).share()
        waitFor("the mentoring poster") { runCatching { shownDialog<PosterDialog>() }.isSuccess }
    }
}
