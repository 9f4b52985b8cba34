/*
 * Hides the given progress bar once an animation ends; the start callback does nothing.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ProgressBar
import com.drameza.ui.view.gone

class FadeOutAnimatorListener(private val bar: ProgressBar) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Hiding only at the end lets the bar stay on screen while the animation runs.
        bar.gone()
    }
}
