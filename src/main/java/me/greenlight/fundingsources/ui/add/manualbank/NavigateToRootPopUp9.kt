/*
 * Navigation option that pops the back stack up to and including the root graph's start route.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import androidx.navigation.NavOptionsBuilder
import me.greenlight.fundingsources.ui.NavGraphs

internal object NavigateToRootPopUp9 : (NavOptionsBuilder) -> Unit by { it.popUpTo(NavGraphs.root.startRoute.route, PopUpToInclusive9) }
