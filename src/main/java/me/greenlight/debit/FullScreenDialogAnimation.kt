/*
 * Destination style that gives a screen full-screen dialog transitions in all four directions:
 * entering, exiting when another screen opens, re-entering on pop, and leaving on pop. Each
 * override returns the matching fullScreenDialog transition from ScreenTransition, regardless of
 * the source or target destination.
 */
package me.greenlight.debit

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.ui.animation.ScreenTransition

object FullScreenDialogAnimation : DestinationStyle.Animated {
  override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return ScreenTransition.Enter.fullScreenDialog
  }

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ScreenTransition.Exit.fullScreenDialog
  }

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
    return ScreenTransition.PopEnter.fullScreenDialog
  }

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return ScreenTransition.PopExit.fullScreenDialog
  }
}
