package com.dalvorio.sdjandroid.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window

/**
 * A dialog in the middle of the screen with no title or frame: the content view given to setView
 * draws its own background.
 */
open class CenterDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
    }

    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    fun setView(view: View) {
        setContentView(view)
    }
}
