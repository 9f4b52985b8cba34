/*
 * Animator listener whose start and end callbacks both do nothing, so attaching it has no effect.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RenderAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }
}
