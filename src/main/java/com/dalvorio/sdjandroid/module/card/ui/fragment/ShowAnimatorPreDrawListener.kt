/*
 * Waits for the next pre-draw pass, when measured sizes and window positions are valid, then flies
 * ivSmallCard from the progress bar's end to its slot in lytCard. On arrival it calls rotateAnim
 * for position, hides the small card and, 100 ms later, calls vm.timeInfo.
 */
package com.dalvorio.sdjandroid.module.card.ui.fragment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.dalvorio.sdjandroid.module.card.utils.AnimatorUtils

class ShowAnimatorPreDrawListener(private val layout: FrameLayout, private val fragment: CardFragment, private val position: Int) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removed first so the animation starts only once per registration.
        layout.viewTreeObserver.removeOnPreDrawListener(this)
        val binding = fragment.viewDataBinding
        val location = IntArray(2)
        binding.progressBar.getLocationInWindow(location)
        // Start at the end of the progress bar, end at the card's slot in the row
        val startLeft = location[0] + binding.progressBar.measuredWidth
        val startX = startLeft - binding.ivSmallCard.measuredWidth / 2
        val progressRealTop = binding.shadowProgress.top + binding.shadowProgress.measuredHeight / 2
        val startY = progressRealTop - binding.ivSmallCard.measuredHeight / 2
        val endLocation = IntArray(2)
        fragment.viewDataBinding.lytCard.getLocationInWindow(endLocation)
        // Slots are one small-card width apart: lytCard at x 100, width 60 and position 3 give 100
        // + 60 * 2 = 220.
        val endX = (endLocation[0] + (binding.ivSmallCard.measuredWidth) * (position - 1)).toFloat()
        val endY = binding.lytCard.top.toFloat()
        AnimatorUtils.addPathAnimation(binding.ivSmallCard, startX.toFloat(), startY.toFloat(), endX, endY, {
            binding.ivSmallCard.visibility = View.VISIBLE
        }, {
            fragment.rotateAnim(position)
            binding.ivSmallCard.visibility = View.GONE
            binding.lytCard.postDelayed({
                fragment.vm.timeInfo()
            }, 100)
        })
        // Returning true lets the current frame draw.
        return true
    }

}
