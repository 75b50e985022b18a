/*
 * Recolors text views and swaps progress drawables from boolean binding attributes. Each adapter
 * checks only for an explicit false, so both null and true get the normal look.
 */
package com.dalvorio.sdjandroid.common.adapter

import android.databinding.BindingAdapter
import android.widget.ProgressBar
import android.widget.TextView
import com.dalvorio.sdjandroid.R

object TextAdapter {
    /**
     * False gives c999999; true or null gives color222222.
     */
    @BindingAdapter("titleEnable")
    @JvmStatic
    fun adaptTitleEnable(view: TextView, txtEnable: Boolean?) {
        if (txtEnable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.c999999))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.color222222))
        }
    }

    /**
     * False gives c999999; true or null gives c666666, lighter than a title.
     */
    @BindingAdapter("textEnable")
    @JvmStatic
    fun adaptTextEnable(view: TextView, txtEnable: Boolean?) {
        if (txtEnable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.c999999))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.c666666))
        }
    }

    /**
     * False gives cBEBEBE; true or null gives color222222.
     */
    @BindingAdapter("valueEnable")
    @JvmStatic
    fun adaptValueEnable(view: TextView, txtEnable: Boolean?) {
        if (txtEnable == false) {
            view.setTextColor(view.context.resources.getColor(R.color.cBEBEBE))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.color222222))
        }
    }

    @BindingAdapter("orangeText")
    @JvmStatic
    fun adaptOrangeText(view: TextView, flag: Boolean?) {
        // The sense is reversed here: only false gives the dark color, so null shows orange.
        if (flag == false) {
            view.setTextColor(view.context.resources.getColor(R.color.color222222))
        } else {
            view.setTextColor(view.context.resources.getColor(R.color.cFC6519))
        }
    }

    @BindingAdapter("progressEnable")
    @JvmStatic
    fun adaptProgressEnable(view: ProgressBar, flag: Boolean?) {
        // False switches to the grey gradient; true or null uses the normal gradient.
        if (flag == false) {
            //grey
            view.progressDrawable = view.context.resources.getDrawable(R.drawable.bg_progress_gradient_grey)
        } else {
            view.progressDrawable = view.context.resources.getDrawable(R.drawable.bg_progress_gradient)
        }
    }
}
