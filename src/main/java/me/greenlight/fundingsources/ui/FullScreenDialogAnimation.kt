/*
 * Supplies a navigation destination style whose enter, exit, pop-enter and pop-exit transitions
 * all use the fullScreenDialog variants from ScreenTransition. None of the four methods reads
 * initialState or targetState, so a destination with this style animates the same way whichever
 * screen is on the other side of the transition.
 */
package me.greenlight.fundingsources.ui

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
