package me.greenlight.fundingsources.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.ui.animation.ScreenTransition

/**
 * Every direction uses the fullScreenDialog transition. The screen underneath pairs with this
 * through FundingSourcesScreenAnimation's fromFullScreenDialog variants.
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
