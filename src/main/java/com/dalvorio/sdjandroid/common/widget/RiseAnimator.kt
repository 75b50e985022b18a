package com.dalvorio.sdjandroid.common.widget

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.widget.TextView
import java.text.DecimalFormat

/**
 * Counts the number on a TextView from the value it shows up (or down) to a new one, written with
 * the DecimalFormat pattern format. Before the first value the view shows the placeholder.
 */
class RiseAnimator(format: String) {
    private val decimalFormat = DecimalFormat(format)
    private val animator = ValueAnimator()
    private var value = 0.0

    fun listen(view: TextView, placeholder: String): RiseAnimator {
        view.text = placeholder
        animator.addUpdateListener { view.text = decimalFormat.format(it.animatedValue as Double) }
        return this
    }

    fun setDuration(duration: Int) {
        animator.duration = duration.toLong()
    }

    fun riseTo(to: Double) {
        animator.cancel()
        animator.setObjectValues(value, to)
        animator.setEvaluator(TypeEvaluator<Double> { fraction, from, end -> from + (end - from) * fraction })
        value = to
        animator.start()
    }
}
