package com.dalvorio.sdjandroid.ui.Ege

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvorio.sdjandroid.ScreenRun
import com.dalvorio.sdjandroid.module.card.CardRun
import com.dalvorio.sdjandroid.stub.StandInServer
import org.junit.Before
import org.robolectric.shadows.ShadowToast

/**
 * The card tests' stand-in backend (the app keeps each Retrofit service it built, so the host stays one), with
 * screens opened through their routes by ScreenRun, read for the egg and expedition paths under /api/v1 and /api/v2.
 */
abstract class EggRun : CardRun() {

    @Before
    fun routes() {
        ScreenRun.server = server
        ScreenRun.routes()
    }

    companion object {
        /** The screen at path, routed to with extras as the app's Router does. */
        fun <A : Activity> open(path: String, extras: Bundle = Bundle()): A = ScreenRun.open(path, extras)

        /** The requests the backend got for path, e.g. "v2/explorers/popup". */
        fun got(path: String): List<StandInServer.Request> = server.requests("/api/$path")

        fun sent(path: String, vararg fields: Pair<String, String>) =
            got(path).any { r -> fields.all { r.field(it.first) == it.second } }

        fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

        /** The view of the tree that shows text. */
        fun View.withText(text: String): View = when {
            this is TextView && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { runCatching { getChildAt(it).withText(text) }.getOrNull() }.first()
            else -> throw NoSuchElementException(text)
        }
    }
}
