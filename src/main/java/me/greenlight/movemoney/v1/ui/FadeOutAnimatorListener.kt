/*
 * Hides the given progress bar when the animation it listens to ends; the start callback does
 * nothing.
 */
package me.greenlight.movemoney.v1.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ProgressBar
import com.drameza.ui.view.gone

class FadeOutAnimatorListener(private val bar: ProgressBar) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        bar.gone()
    }
}
