package com.dalvorio.sdjandroid.common.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/**
 * A CenterDialog that spans the screen's width at its bottom edge.
 */
open class BottomDialog(context: Context) : CenterDialog(context) {

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
