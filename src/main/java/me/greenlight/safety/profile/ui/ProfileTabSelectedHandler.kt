/*
 * Adapts a tab-selection callback so it receives the profile together with the bottom sheet's
 * current value, which is read afresh each time the handler runs.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue

import me.greenlight.safety.profile.hub.Profile

internal class ProfileTabSelectedHandler(
    val onTabSelected: (Profile, BottomSheetValue) -> Unit,
    val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : (Profile) -> Unit {

    override fun invoke(it: Profile) {
        onTabSelected.invoke(it, bottomSheetScaffoldState.bottomSheetState.currentValue)
    }
}
