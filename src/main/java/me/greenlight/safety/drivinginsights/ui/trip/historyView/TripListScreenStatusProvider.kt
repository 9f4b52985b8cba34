/*
 * Turns a paging list's combined load states, its item count and whether the user has any trips
 * into one TripListStatus for the trip list screen, reading texts from ResourceProvider.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import javax.inject.Inject
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.drivinginsights.R

class TripListScreenStatusProvider @Inject constructor(
    val resourceProvider: ResourceProvider
) {
    fun getTripListScreenStatus(
        itemCount: Int,
        loadState: CombinedLoadStates,
        doesUserHaveTrips: Boolean,
        emptyStateSubtitle: String
    ): TripListStatus = when {
        loadState.refresh is LoadState.Error -> {
            TripListStatus.Empty(
                title = resourceProvider.getString(R.string.filter_empty_state_title),
                description = emptyStateSubtitle
            )
        }

        // Empty only when refresh has finished, append hit the end of pagination and zero items
        // are shown; a finished refresh with items falls through to Success.
        loadState.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                itemCount < 1 -> {

            // Users without trips see the caller's subtitle, while users with trips see the fixed
            // filter empty-state description.
            when (doesUserHaveTrips) {
                false -> TripListStatus.Empty(
                    title = resourceProvider.getString(R.string.filter_empty_state_title),
                    description = emptyStateSubtitle
                )
                true -> TripListStatus.Empty(
                    title = resourceProvider.getString(R.string.filter_empty_state_title),
                    description = resourceProvider.getString(R.string.filter_empty_state_description)
                )

            }

        }

        loadState.refresh is LoadState.Loading -> {
            TripListStatus.Loading
        }

        loadState.refresh is LoadState.NotLoading -> {
            TripListStatus.Success
        }

        else -> {
            TripListStatus.NoOp
        }
    }
}
