/*
 * Creates the state that holds the trip-detail bottom sheet status, starting out collapsed.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus

internal fun bottomSheetState(): MutableState<BottomSheetStatus> {
    return mutableStateOf(value = BottomSheetStatus.COLLAPSED)
}
