/*
 * Supplies the navigation style for funding-source screens. It uses default transitions, except
 * that it switches to the fromFullScreenDialog variants when the other side of the transition is
 * one of four specific screens. Exit checks the entry being navigated to, and pop-enter checks the
 * entry being popped off. This lets the underlying screen animate in step with those four screens
 * opening over it and closing again. Enter and pop-exit ignore both states.
 */
package me.greenlight.fundingsources.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.fundingsources.ui.destinations.BillingAddressScreenDestination
import me.greenlight.fundingsources.ui.destinations.DebitExpirationScreenDestination
import me.greenlight.fundingsources.ui.destinations.LinkFundingSourceScreenDestination
import me.greenlight.fundingsources.ui.destinations.VerifyFundingSourceScreenDestination
import me.greenlight.ui.animation.ScreenTransition

object FundingSourcesScreenAnimation : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
        ScreenTransition.Enter.default

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
        when (targetState.appDestination()) {
            BillingAddressScreenDestination,
            DebitExpirationScreenDestination,
            LinkFundingSourceScreenDestination,
            VerifyFundingSourceScreenDestination,
            -> ScreenTransition.Exit.fromFullScreenDialog
            else -> ScreenTransition.Exit.default
        }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
        when (initialState.appDestination()) {
            BillingAddressScreenDestination,
            DebitExpirationScreenDestination,
            LinkFundingSourceScreenDestination,
            VerifyFundingSourceScreenDestination,
            -> ScreenTransition.PopEnter.fromFullScreenDialog
            else -> ScreenTransition.PopEnter.default
        }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
        ScreenTransition.PopExit.default
}
