/*
 * Defines the horizontal slide-and-fade transitions for login destinations, mirroring forward and
 * back navigation so screens appear to move left on push and right on pop. Every transition lasts
 * 400 ms with no delay and the same easing.
 */
package me.greenlight.login

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import kotlin.math.roundToInt

public object LoginScreenAnimation : DestinationStyle.Animated {
  private const val duration = 400

  private val easing: Easing = FastOutSlowInEasing

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
    slideInHorizontally(tween(duration, 0, easing)) {
      (it * .75f).roundToInt()
    } + fadeIn(tween(duration, 0, easing))

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
    slideOutHorizontally(tween(duration, 0, easing)) {
      (-it / 2)
    } + fadeOut(tween(duration, 0, easing))

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
    slideInHorizontally(tween(duration, 0, easing)) {
      (-it / 2)
    } + fadeIn(tween(duration, 0, easing))

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
    slideOutHorizontally(tween(duration, 0, easing)) {
      (it * .75f).roundToInt()
    } + fadeOut(tween(duration, 0, easing))
}
