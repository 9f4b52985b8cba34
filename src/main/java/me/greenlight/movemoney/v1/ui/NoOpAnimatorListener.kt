/*
 * An animator listener whose start and end callbacks both do nothing, for animations that need no
 * follow-up.
 */
package me.greenlight.movemoney.v1.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class NoOpAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }
}
