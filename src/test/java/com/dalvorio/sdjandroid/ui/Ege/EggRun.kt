package com.dalvorio.sdjandroid.ui.Ege

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvorio.sdjandroid.module.card.CardRun
import com.dalvorio.sdjandroid.stub.StandInServer
import org.robolectric.shadows.ShadowToast

/**
 * The card tests' runner (one stand-in backend, screens started with their callers' extras), read
 * for the egg and expedition paths under /api/v1 and /api/v2.
 */
abstract class EggRun : CardRun() {
    companion object {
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
