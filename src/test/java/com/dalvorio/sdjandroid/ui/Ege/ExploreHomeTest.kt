/*
 * Robolectric tests of the explore home screen, ExploreChookActivity, driven against the server
 * whose answers the tests set with server.answer and read back with got and sent. home() routes to
 * "/app/explore", builds the activity from the intent that the route started, and returns once its
 * bindings hold the stub data. The choreographer is paused before each test, so frames and
 * bindings arrive only as ScreenRun.waitFor moves the clock. close() tears down whichever
 * controller a test stored in screen. A test that changes a reply puts the stub file's text back
 * in finally, so later tests see the stored reply.
 */
package com.dalvorio.sdjandroid.ui.Ege

import android.arch.lifecycle.ViewModelProviders
import android.view.View
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.vm.ExploreVM
import com.dalvorio.sdjandroid.ui.EggDetailsActivity
import com.dalvorio.sdjandroid.ui.ExpansionWarehouseActivity
import com.dalvorio.sdjandroid.ui.GetExpeditionChookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExploreHomeTest : EggRun() {

    /** The home's animations run for as long as it shows: their frames come as the clock moves, not at once. */
    @Before
    fun framesOnTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * Set by home() or by a test itself; stays null when a test builds no screen, and then the ?.
     * chain in close() does nothing.
     */
    private var screen: ActivityController<ExploreChookActivity>? = null

    /** Closed as Android closes it, so its animations and timers end with the test. */
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun home(): ExploreChookActivity {
        // The route goes first: ScreenRun.nextStarted() then yields the intent it started, so the
        // activity is built with whatever extras the route put on it.
        ARouter.getInstance().build("/app/explore").navigation()
        screen = Robolectric.buildActivity(ExploreChookActivity::class.java, ScreenRun.nextStarted()).setup()
        val activity = screen!!.get()
        // Each check matches the stub replies, for example chookTxt reading "6". A null binding
        // field means its reply has not been applied yet.
        ScreenRun.waitFor { // the clock moves: bindings apply on frames
            activity.viewDataBinding.chickWarehouse != null && activity.viewDataBinding.eggsWarehouse != null &&
                activity.viewDataBinding.chookTxt.text.toString() == "6" && activity.viewDataBinding.eggTxt.text.isNotEmpty()
        }
        return activity
    }

    @Test
    fun homeShowsWarehousesExploreAndPollsWhileShown() {
        // Only the exact text "refresh_time": 30 is replaced, so a stub formatted with other
        // spacing keeps its 30-second poll, and the wait on asked + 2 then runs far longer.
        val file = File("stubs/server/data/api/v2/explorers/exploreChick.json").readText()
        server.answer("/api/v2/explorers/exploreChick", file.replace("\"refresh_time\": 30", "\"refresh_time\": 1"))
        try {
            val activity = home()
            assertEquals(12, activity.viewDataBinding.eggsWarehouse!!.quantity)
            assertEquals("家中2只探险鸡", activity.viewDataBinding.homeChookNumber.text.toString())
            assertEquals(View.VISIBLE, activity.viewDataBinding.shadowImg.visibility) // auto-explore is on
            ScreenRun.waitFor { sent("v2/explorers/getFirstExploreChick") }
            // The count is taken after the screen is up, so asked + 2 proves two further polls
            // while it shows, not just the first load.
            val asked = got("v2/explorers/eggsWarehouse").size
            ScreenRun.waitFor { got("v2/explorers/eggsWarehouse").size >= asked + 2 }
            // Tapping the get-chick text sends the event that turns auto-explore on.
            ScreenRun.tap(activity.viewDataBinding.getXiaojiTxt)
            ScreenRun.waitFor { sent("v2/event/openAutoExplore") }
        } finally {
            server.answer("/api/v2/explorers/exploreChick", file)
        }
    }

    @Test
    fun failedPopupAndChickWarehouseRepliesLeaveTheHomeUp() {
        val paths = listOf("/api/v2/explorers/popup", "/api/v2/explorers/chickWarehouse")
        // Both replies carry code 1 with a message, which the screen treats as failed.
        paths.forEach { server.answer(it, """{"code":1,"msg":"稍后再试"}""") }
        try {
            ARouter.getInstance().build("/app/explore").navigation()
            screen = Robolectric.buildActivity(ExploreChookActivity::class.java, ScreenRun.nextStarted()).setup()
            val activity = screen!!.get()
            // ViewModelProviders.of(activity) returns the activity's own ExploreVM, so these
            // observers watch the same LiveData that the screen binds.
            val vm = ViewModelProviders.of(activity).get(ExploreVM::class.java)
            val answered = mutableSetOf<String>()
            vm.popup.observeForever { answered += "popup" } // after the home's own observer
            vm.chickWarehouse.observeForever { answered += "chicks" }
            // The set reaches 2 only after both failed replies have been delivered. A non-null
            // eggsWarehouse shows that the other replies still bound.
            ScreenRun.waitFor { answered.size == 2 && activity.viewDataBinding.eggsWarehouse != null }
            // The failed chickWarehouse reply leaves its binding field unset.
            assertNull(activity.viewDataBinding.chickWarehouse)
        } finally {
            // Each path maps to its stub file, so "/api/v2/explorers/popup" is read from
            // "stubs/server/data/api/v2/explorers/popup.json".
            paths.forEach { server.answer(it, File("stubs/server/data$it.json").readText()) }
        }
    }

    @Test
    fun homeLinksOpenTheirScreens() {
        val activity = home()
        ScreenRun.pass() // laid out
        val binding = activity.viewDataBinding
        // The first two links are the parents of the views that show those strings. parent is a
        // ViewParent, so the list's first element is typed Any, which is why the loop casts it.
        val links = listOf(
            binding.root.withText(activity.getString(R.string.egg_explore_team)).parent to ExpeditionActivity::class.java,
            binding.root.withText(activity.getString(R.string.egg_get_chicks)).parent to GetExpeditionChookActivity::class.java,
            binding.tvRank to TanxianEarningsActivity::class.java,
            binding.addAutotimeTxt to SpeedUpActivity::class.java,
            binding.eggTxt to EggDetailsActivity::class.java,
            binding.eggaddRe to AddEggWarehouseActivity::class.java,
            binding.addRe to ExpansionWarehouseActivity::class.java)
        for ((link, screen) in links) {
            ScreenRun.tap(link as View)
            // Lets the click's start go through before the next started intent is read.
            ScreenRun.idle()
            // Links are checked in list order, one started intent per tap. A tap that started
            // nothing, or more than one screen, would shift every later comparison.
            assertEquals(screen.name, ScreenRun.nextStarted().component!!.className)
        }
    }
}
