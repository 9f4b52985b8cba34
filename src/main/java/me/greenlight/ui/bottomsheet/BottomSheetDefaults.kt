/*
 * Creates a bottom sheet state that survives recreation through rememberSaveable and starts
 * hidden, and defines a maximum sheet width.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp

val BottomSheetMaxWidth = 640.dp

@Composable
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmPositionChange: (SheetValue) -> Boolean = { true }
): SheetState {
    // Both parameters are keys, so changing either one drops the saved state and builds a new one.
    return rememberSaveable(
        skipPartiallyExpanded, confirmPositionChange,
        saver = SheetState.Saver(
            skipPartiallyExpanded,
            confirmPositionChange
        )
    ) {
        // Runs only when there is nothing to restore, so a new sheet starts HIDDEN.
        SheetState(
            skipPartiallyExpanded,
            SheetValue.HIDDEN,
            confirmPositionChange
        )
    }
}
