/*
 * These navigation options clear the back stack up to and including the root graph's start route,
 * using PopUpToInclusive.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.navigation.NavOptionsBuilder

import me.greenlight.fundingsources.ui.NavGraphs

internal object NavigateToRootOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = NavGraphs.root.startRoute.route,
            popUpToBuilder = PopUpToInclusive,
        )
    }
}
