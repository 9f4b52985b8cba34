/*
 * Declares the single root graph, which starts at card management and lists all six debit
 * destinations with no nested graphs.
 */
package me.greenlight.debit.ui

import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.CardManagementScreenDestination
import me.greenlight.debit.ui.destinations.CustomCardScreenDestination
import me.greenlight.debit.ui.destinations.OrderCardScreenDestination
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination

object NavGraphs {

    /**
     * List order does not affect lookup, since NavGraph indexes destinations by route; card
     * management is listed second but is still the start.
     */
    val root = NavGraph(
        route = "root",
        startRoute = CardManagementScreenDestination,
        destinations = listOf(
            CardActivationScreenDestination,
            CardManagementScreenDestination,
            CustomCardScreenDestination,
            OrderCardScreenDestination,
            ReplaceCardScreenDestination,
            ResetPinScreenDestination,
        ),
    )
}
