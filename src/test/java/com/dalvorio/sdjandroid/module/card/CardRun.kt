package com.dalvorio.sdjandroid.module.card

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvorio.sdjandroid.MainActivity
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.constants.AppConfig
import com.dalvorio.sdjandroid.present.GetConfigPresent
import com.dalvorio.sdjandroid.stub.StandInServer
import com.gallavik.btmandroid.core.storage.PreferenceKeys
import com.gallavik.btmandroid.core.storage.ShandinjiPreference
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * What the card tests share: one stand-in backend for all of them (the app keeps each Retrofit
 * service it built, so the host must not change between tests), starting a card screen with the
 * extras its callers pass, and reading what it shows and what it sent.
 */
abstract class CardRun {

    /**
     * Robolectric installs no content provider of the manifest; Android would install Chuck's,
     * which the app's request log (an interceptor of its Retrofit) writes to.
     */
    @Before
    fun installRequestLog() {
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.gallavik.topspeed.chuck.provider")
    }

    companion object {
        val server: StandInServer by lazy { StandInServer().start() }

        @JvmStatic
        @BeforeClass
        fun useServer() {
            System.setProperty("sdj.api.host", server.url())
        }

        inline fun <reified A : Activity> start(extras: Bundle): A {
            val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtras(extras)
            return Robolectric.buildActivity(A::class.java, intent).setup().get()
        }

        /**
         * The main screen as a signed-in user reaches it: the app's start fetches its settings (ad
         * slots among them), then the main route opens.
         */
        fun openMain(): MainActivity {
            GetConfigPresent.getAppCofig(null)
            waitFor("the app's settings") { AppConfig.getInstance().toutiao_android != null }
            ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name, "token-card")
            ScreenRun.routes()
            ARouter.getInstance().build("/main/index").navigation()
            return ScreenRun.started()
        }

        /** Lets the backend's replies reach the main looper, for up to 8 s. */
        fun waitFor(what: String, condition: () -> Boolean) {
            repeat(80) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(100)
            }
            throw AssertionError("waited in vain for $what; the backend got ${server.requests()}")
        }

        /** Whether the backend got a request for path (under /api/v4/) with these form fields. */
        fun requested(path: String, vararg fields: Pair<String, String>) =
            server.requests("/api/v4/$path").any { r -> fields.all { r.field(it.first) == it.second } }

        /** The data of a stand-in reply file, as the class the app reads it into. */
        inline fun <reified T> data(path: String): T {
            val json = JsonParser.parseString(File("stubs/server/data/api/v4/$path.json").readText())
            return Gson().fromJson(json.asJsonObject["data"], T::class.java)
        }

        inline fun <reified D : Dialog> shownDialog(): D =
            ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }
                ?: throw AssertionError("no ${D::class.java.simpleName} shows")

        /** Every text the view tree shows. */
        fun texts(view: View): String = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
            else -> ""
        }

        fun Dialog.texts() = texts(window!!.decorView)

        /** The words each row of a list shows on screen, once a frame has laid the list out. */
        fun rows(list: RecyclerView): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return (0 until list.childCount).map { shownWords(list.getChildAt(it)).joinToString(" ") }
        }

        private fun shownWords(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> view.text.split(Regex("\\s+")).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { shownWords(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
