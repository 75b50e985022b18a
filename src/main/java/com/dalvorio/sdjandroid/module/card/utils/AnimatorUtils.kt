/*
 * Animates a view along a bent path from a start point to an end point while scaling it from 0 to
 * 1 over 800 ms, calling the given callbacks when the animation starts and stops.
 */
package com.dalvorio.sdjandroid.module.card.utils

import android.graphics.Path
import android.graphics.PointF
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.github.florent37.viewanimator.ViewAnimator

object AnimatorUtils {

    
    fun addPathAnimation(
        view: View,
        x1: Float,
        y1: Float,
        x: Float,
        y: Float,
        start: () -> Unit,
        stop: () -> Unit
    ) {
        val startP = PointF(x1, y1)
        val endP = PointF(x, y)
        // The bend point is the midpoint shifted by 80 on each axis; for example, start (0,0) and
        // end (200,100) give (180,130).
        val center = PointF(
            startP.x + (endP.x - startP.x) / 2F + 80F,
            startP.y + (endP.y - startP.y) / 2F + 80F
        )
        val path = createPath(startP, center, endP)


        ViewAnimator.animate(view)
            .scale(0F, 1F)
            .path( path)
            .interpolator(AccelerateDecelerateInterpolator())
            .duration(800)
            .onStart { start() }
            .onStop { stop() }
            .start()

    }
    
    /**
     * Each quadTo uses its own starting point as the control point, so both segments are straight
     * lines that meet at center.
     */
    private fun createPath(start: PointF, center: PointF, end: PointF): Path {
        val path = Path()
        path.moveTo(start.x, start.y) //第一个起点
        path.quadTo(start.x,start.y, center.x, center.y) //第一段弧线的终点，也是第二段弧线的起点
        path.quadTo(center.x, center.y, end.x, end.y) //第二段弧线的终点
        return path
    }


}
