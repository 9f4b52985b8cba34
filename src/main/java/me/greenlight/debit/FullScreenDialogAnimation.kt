package me.greenlight.debit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.ui.animation.ScreenTransition

/**
 * Style for full-screen dialog destinations. ScreenAnimation uses the fromFullScreenDialog
 * variants when a screen opens or returns from one of these, so both sides of the change animate
 * as a pair.
 */
object FullScreenDialogAnimation : DestinationStyle.Animated {
  override fun AnimatedContentScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return ScreenTransition.Enter.fullScreenDialog
  }

  override fun AnimatedContentScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ScreenTransition.Exit.fullScreenDialog
  }

  override fun AnimatedContentScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
    return ScreenTransition.PopEnter.fullScreenDialog
  }

  override fun AnimatedContentScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return ScreenTransition.PopExit.fullScreenDialog
  }
}
