package me.greenlight.fundingsources.ui.add.funds

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.fundingsources.ui.NavGraphs

private class NavigateToRootAction(
    private val navigator: DestinationsNavigator,
) : () -> Unit {
    override fun invoke() {
        // The old start route is popped first, so this navigation leaves one copy of it.
        navigator.navigate(
            route = NavGraphs.root.startRoute.route,
            builder = NavigateToRootOptions,
        )
    }
}
