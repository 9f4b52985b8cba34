/*
 * Forwards a chosen menu option with the sheet's current state, mapped to a BottomSheetStatus,
 * then hides the dialog.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.bottomsheet.asBottomSheetStatus

internal class MenuOptionClickHandler(
    private val onMenuOptionClicked: (MenuOptions, BottomSheetStatus) -> Unit,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val shouldShowDialog: MutableState<Boolean>,
) : (MenuOptions) -> Unit {
    override fun invoke(menuOption: MenuOptions) {
        // The sheet state is read at click time, so the callback gets the state the user acted
        // from.
        onMenuOptionClicked(menuOption, bottomSheetScaffoldState.bottomSheetState.currentValue.asBottomSheetStatus())
        // Clears the flag after the callback runs, so the dialog closes whichever option was
        // picked.
        shouldShowDialog.value = false
    }
}
