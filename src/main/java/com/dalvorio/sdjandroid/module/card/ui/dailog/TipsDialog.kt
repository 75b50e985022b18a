/*
 * Builds a simple dialog with a plain-text title, an HTML message and one button that dismisses
 * it.
 */
package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.gallavik.btmandroid.core.extension.click

/**
 * A title and a message (html) with one button that closes it.
 */
class TipsDialog(context: Context, title: String, content: String) : CenterDialog(context) {

    init {
        setDimAmount(0.7f)
        setView(layoutInflater.inflate(R.layout.dialog_tips, null))
        findViewById<TextView>(R.id.tv_title).text = title
        // content is parsed as HTML, so tags in it render as styling. The title, by contrast, is
        // shown as plain text.
        findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(content)
        findViewById<TextView>(R.id.tv_confirm).click { dismiss() }
    }
}
