/*
 * A no-argument callback that returns to the root graph's start destination and clears the back
 * stack above it.
 */
package me.greenlight.fundingsources.ui.add.funds

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.fundingsources.ui.NavGraphs

internal class NavigateToRootAction(
    private val navigator: DestinationsNavigator,
) : () -> Unit {

    override fun invoke() {
        navigator.navigate(NavGraphs.root.startRoute.route) {
            // Inclusive popping also removes the existing start entry, so only the newly navigated
            // copy remains.
            popUpTo(NavGraphs.root.startRoute.route) {
                inclusive = true
            }
        }
    }
}
