package com.dalvorio.sdjandroid.module.card.ui.dailog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalvorio.sdjandroid.R
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter
import com.dalvorio.sdjandroid.common.widget.dialog.CenterDialog
import com.dalvorio.sdjandroid.module.card.data.ShareInfo
import com.gallavik.btmandroid.core.extension.click

/**
 * The card to share: the user's avatar, the invitation, its QR code and invitation code. type 0
 * is the web page's share, 1 the money shop's; the money shop's card leaves out the code.
 */
class ShareCardDialog(context: Context, private val type: Int) : CenterDialog(context) {

    init {
        setDimAmount(0.7f)
        setView(layoutInflater.inflate(R.layout.dialog_share_card, null))
        findViewById<TextView>(R.id.tv_close).click { dismiss() }
    }

    fun show(info: ShareInfo) {
        ImageAdapter.adapt_circleAvatarDefault(findViewById<ImageView>(R.id.iv_avatar), info.avatar)
        findViewById<TextView>(R.id.tv_title).text = info.title
        findViewById<TextView>(R.id.tv_desc).text = info.content
        Glide.with(context).load(info.qr_code).into(findViewById<ImageView>(R.id.iv_qr_code))
        findViewById<TextView>(R.id.tv_code).text = if (type == 0) "邀请码 " + info.group_code else ""
        findViewById<TextView>(R.id.tv_tips).text = info.tips
        show()
    }
}
