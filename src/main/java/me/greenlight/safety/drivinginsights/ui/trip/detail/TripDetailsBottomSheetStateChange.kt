/*
 * Copies each new bottom-sheet value into a shared status state, converting it with
 * asBottomSheetStatus.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableState

import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.bottomsheet.asBottomSheetStatus

internal class TripDetailsBottomSheetStateChange(
    private val bottomSheetState: MutableState<BottomSheetStatus>,
) : (BottomSheetValue) -> Boolean {
    override operator fun invoke(it: BottomSheetValue): Boolean {
        bottomSheetState.value = it.asBottomSheetStatus()
        // Returning true accepts every change, so this callback records the state but never stops
        // the sheet from moving.
        return true
    }
}
