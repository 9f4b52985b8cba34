/*
 * When the animation it listens to ends, smoothly scrolls the screen so the canned amounts view
 * comes into view.
 */
package me.greenlight.movemoney.v1.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import me.greenlight.movemoney.v1.databinding.MoveMoneyFragmentBinding

class ScrollToCannedAmountsAnimatorListener(private val binding: MoveMoneyFragmentBinding) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // The target y is read only at animation end, so it uses the layout as it stands after the
        // animation.
        binding.nestedScrollView.smoothScrollTo(0, binding.cannedAmountsViewMoveMoney.top)
    }
}
