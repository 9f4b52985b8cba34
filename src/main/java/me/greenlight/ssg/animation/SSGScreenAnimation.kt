/*
 * Gives destinations one shared animated style: each of the four navigation transitions returns
 * the matching default from ScreenTransition, with no logic specific to any destination.
 */
package me.greenlight.ssg.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.ui.animation.ScreenTransition

/**
 * Uses [ScreenTransition] for enter and exit transitions.
 */
object SSGScreenAnimation : DestinationStyle.Animated {
  override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
    ScreenTransition.Enter.default

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
    ScreenTransition.Exit.default

  /**
   * The pop variants run when navigating back to an earlier back-stack entry, and forward
   * navigation uses the two transitions above.
   */
  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
    ScreenTransition.PopEnter.default

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
    ScreenTransition.PopExit.default
}
