/*
 * Toggles a bottom sheet between collapsed and expanded as a plain function object, launching the
 * suspending sheet animations in the given coroutine scope.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetToggle(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // Only a Collapsed sheet is expanded; any other state takes the collapse branch.
        if (bottomSheetScaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
            coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
        } else {
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.collapse()
                // Runs after collapse returns in the same coroutine, so the list resets to its
                // first item once the sheet is closed.
                lazyListState.scrollToItem(index = 0)
            }
        }
    }
}
