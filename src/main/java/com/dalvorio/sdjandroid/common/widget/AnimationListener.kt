/*
 * Implements Animation.AnimationListener with empty callbacks, so a subclass overrides only the
 * callbacks it needs.
 */
package com.dalvorio.sdjandroid.common.widget

import android.view.animation.Animation

open class AnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
