/*
 * Default destination style whose transitions change when the other side of the navigation is one
 * of three full-screen dialog destinations: card activation, custom card or reset PIN. Forward
 * exits check the destination being opened, and pop re-entries check the one just closed, choosing
 * fromFullScreenDialog variants for those three. All other cases, plus plain enter and pop exit,
 * use the default transitions.
 */
package me.greenlight.debit

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.debit.ui.appDestination
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.CustomCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.ui.animation.ScreenTransition

object ScreenAnimation : DestinationStyle.Animated {
  override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return ScreenTransition.Enter.default
  }

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    // targetState is the entry being navigated to; opening ResetPinScreen, for example, makes this
    // screen leave with Exit.fromFullScreenDialog.
    val targetDestination = targetState.appDestination()
    val transition = when (targetDestination) {
      CardActivationScreenDestination,
      CustomCardScreenDestination,
      ResetPinScreenDestination,
      -> ScreenTransition.Exit.fromFullScreenDialog
      else -> ScreenTransition.Exit.default
    }
    return transition
  }

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
    // initialState is the entry being popped; returning from CardActivationScreen uses
    // PopEnter.fromFullScreenDialog, while any other destination uses the default.
    return when (initialState.appDestination()) {
      CardActivationScreenDestination,
      CustomCardScreenDestination,
      ResetPinScreenDestination,
      -> ScreenTransition.PopEnter.fromFullScreenDialog
      else -> ScreenTransition.PopEnter.default
    }
  }

  override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return ScreenTransition.PopExit.default
  }
}
