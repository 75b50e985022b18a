/*
 * Builds the card shake: a 600 ms rotation around the view's centre that, when it ends, reposts
 * fragment.rotateRunnable on lytCard after 1500 ms.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import com.dalvorio.sdjandroid.common.widget.AnimationListener

class RotateAnimationProvider(private val fragment: CardFragment) : () -> RotateAnimation {
    override fun invoke():RotateAnimation {
        val rotateAnimation = RotateAnimation(
            0f, 10f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.setAnimationListener(object : AnimationListener(){
            override fun onAnimationEnd(p0: Animation?) {
                // Schedule the next shake
                fragment.viewDataBinding.lytCard.postDelayed(fragment.rotateRunnable, 1500)
            }
        })
        // CycleInterpolator maps progress to a sine, so over four cycles of 150 ms the angle
        // swings between -10 and 10 degrees and returns to 0.
        rotateAnimation.interpolator = CycleInterpolator(4f);
        rotateAnimation.duration = 600
        return rotateAnimation
    }
}
