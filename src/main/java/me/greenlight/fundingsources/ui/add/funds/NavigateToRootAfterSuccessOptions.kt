/*
 * These navigation options pop the back stack to the root graph's start route and remove that
 * destination too, using PopUpToInclusiveAfterSuccess.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.navigation.NavOptionsBuilder

import me.greenlight.fundingsources.ui.NavGraphs

internal object NavigateToRootAfterSuccessOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = NavGraphs.root.startRoute.route,
            popUpToBuilder = PopUpToInclusiveAfterSuccess,
        )
    }
}
