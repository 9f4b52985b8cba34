/*
 * Turns the trip filters the user has toggled into query values. Each flag is true when its filter
 * is selected and null otherwise, and the two role filters collapse into one lowercase drive type.
 */
package me.greenlight.safety.drivinginsights.filterParametersProvider

import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.common.extensions.isNull
import me.greenlight.safety.drivinginsights.ui.common.filter.FilterSelectedState
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilterType

@Singleton
class FilterParameterProvider @Inject constructor() {
    fun provideQueryParameters(filters: List<TripFilter>) =
        if (filters.firstOrNull { it.currentSelectionState == FilterSelectedState.SELECTED }.isNull()) null.run {
            QueryFiltersParameterDto(
                unsafeTrips = null,
                changedTrips = null,
                driveType = null
            )
        } else {
            // If no filter of this type is in the list, null is compared against SELECTED, so the
            // result is false rather than null.
            val isUnsafeSelected: Boolean? =
                filters.firstOrNull {
                    it.filterType == TripFilterType.UNSAFE_TRIPS
                }?.currentSelectionState == FilterSelectedState.SELECTED

            val isChangedSelected: Boolean? =
                filters.firstOrNull {
                    it.filterType == TripFilterType.CHANGED_TRIPS
                }?.currentSelectionState == FilterSelectedState.SELECTED

            val isRoleDriverSelected: Boolean? =
                filters.firstOrNull {
                    it.filterType == TripFilterType.ROLE_DRIVER_TRIPS
                }?.currentSelectionState == FilterSelectedState.SELECTED

            val isRolePassengerSelected: Boolean? =
                filters.firstOrNull {
                    it.filterType == TripFilterType.ROLE_PASSENGER_TRIPS
                }?.currentSelectionState == FilterSelectedState.SELECTED

            // takeIf turns false into null, so these flags are only ever true or null.
            QueryFiltersParameterDto(
                unsafeTrips = isUnsafeSelected.takeIf { isUnsafeSelected == true },
                changedTrips = isChangedSelected.takeIf { isChangedSelected == true },
                driveType = ("DRIVER".takeIf { isRoleDriverSelected == true }
                    ?: "PASSENGER"
                        .takeIf { isRolePassengerSelected == true })
                    ?.lowercase()
            )
        }
}
