/*
 * Supplies the horizontal slide-plus-fade transitions for navigation destinations that use this
 * style. Going forward, the new screen slides in from three quarters of its width on the right
 * while the old screen drifts half a width to the left. Going back mirrors this. All four
 * transitions use the same 400 ms FastOutSlowIn tween, so slide and fade move together.
 */
package me.greenlight.movemoney.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import kotlin.math.roundToInt

object MoveMoneyScreenAnimation : DestinationStyle.Animated {

    private val easing = FastOutSlowInEasing
    /**
     * Milliseconds, shared by every slide and fade tween in this object.
     */
    private val duration = 400

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
        // The slide starts 75% of the full width to the right, rounded; on a 1080 px wide screen
        // it begins at 810 px and ends at 0.
        return slideInHorizontally(animationSpec = tween(duration, easing = easing)) {
            (it * .75f).roundToInt()
        } + fadeIn(
            animationSpec = tween(duration, easing = easing),
            initialAlpha = 0f
        )
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
        // Negative width integer-divided by 2: a 1080 px screen ends at -540, so the leaving
        // screen moves less than the entering one.
        return slideOutHorizontally(animationSpec = tween(duration, easing = easing)) {
            -it / 2
        } + fadeOut(
            animationSpec = tween(duration, easing = easing),
            targetAlpha = 0f
        )
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
        // On back navigation the revealed screen returns from the same -width/2 spot that
        // exitTransition sent it to.
        return slideInHorizontally(animationSpec = tween(duration, easing = easing)) {
            -it / 2
        } + fadeIn(
            animationSpec = tween(duration, easing = easing),
            initialAlpha = 0f
        )
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
        // Leaves to the right by 75% of the width, the reverse of enterTransition.
        return slideOutHorizontally(animationSpec = tween(duration, easing = easing)) {
            (it * .75f).roundToInt()
        } + fadeOut(
            animationSpec = tween(duration, easing = easing),
            targetAlpha = 0f
        )
    }
}
