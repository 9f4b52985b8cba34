/*
 * A callable action that pops the back stack to the root graph's start route. Because inclusive is
 * false, that start destination stays on the stack.
 */
package me.greenlight.fundingsources.ui.landingpage

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.fundingsources.ui.NavGraphs

internal class FundingSourcesScreen4NavigateAction(
    private val navigator: DestinationsNavigator
) : () -> Unit {
    override operator fun invoke() {
        navigator.popBackStack(route = NavGraphs.root.startRoute, inclusive = false)
    }
}
