/*
 * Sets the events' opacity from the sheet offset relative to offsetDelta: it is 1 at offset equal
 * to offsetDelta and falls to 0 once the offset drops by 30%.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState

import me.greenlight.safety.drivinginsights.ui.common.safeOffset

internal fun updateBottomSheetOpacity(
    bottomSheetState: BottomSheetState,
    offsetDelta: Float,
    eventsOpacity: MutableState<Float>,
) {
    val offset = bottomSheetState.safeOffset()
    val fraction = 1f - (offset / offsetDelta)
    // Example: offsetDelta 1000 and offset 850 give fraction 0.15, so opacity is 0.5.
    val offsetFraction = 1f - (fraction / 0.3f)
    eventsOpacity.value = offsetFraction
}
