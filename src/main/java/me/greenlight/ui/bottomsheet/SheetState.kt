/*
 * Keeps a sheet's position in a swipeable state and can save it across recreation as only its
 * current value.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver

@OptIn(ExperimentalMaterialApi::class)
class SheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.HIDDEN,
    confirmValueChange: (SheetValue) -> Boolean = { true }
) {
    // confirmValueChange can veto a move, and the default accepts every change.
    val swipeableState =
        SwipeableState(
            initialValue = initialValue,
            confirmStateChange = confirmValueChange,
        )

    companion object {

        // Only currentValue is saved, so skipPartiallyExpanded and the confirm callback must be
        // supplied again for restore to rebuild an equivalent state.
        fun Saver(
            skipPartiallyExpanded: Boolean,
            confirmPositionChange: (SheetValue) -> Boolean
        ): Saver<SheetState, SheetValue> = Saver(
            save = { it.swipeableState.currentValue },
            restore = { savedValue ->
                SheetState(skipPartiallyExpanded, savedValue, confirmPositionChange)
            }
        )
    }
}
