/*
 * Declares the single recurring_transfers graph. It registers both screens and starts at
 * RecurringTransfersScreenDestination.
 */
package me.greenlight.routines.recurringtransfers.ui

import me.greenlight.routines.recurringtransfers.ui.destinations.RecurringTransfersFrequencyScreenDestination
import me.greenlight.routines.recurringtransfers.ui.destinations.RecurringTransfersScreenDestination

object NavGraphs {

    /**
     * The order of destinations does not affect lookup, since NavGraph indexes them by route.
     */
    val recurringTransfers = NavGraph(
        route = "recurring_transfers",
        startRoute = RecurringTransfersScreenDestination,
        destinations = listOf(
            RecurringTransfersFrequencyScreenDestination,
            RecurringTransfersScreenDestination,
        )
    )

}
