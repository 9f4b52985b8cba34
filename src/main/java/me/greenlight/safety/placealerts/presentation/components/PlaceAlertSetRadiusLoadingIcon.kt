package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewState
import me.greenlight.ui.element.Icon

/**
 * Composable that extracts the loading icon code from [PlaceAlertSetRadiusScreen] method.
 */
@Composable
internal fun PlaceAlertSetRadiusLoadingIcon(
    state: State<PlaceAlertSetRadiusViewState>
) {
    // Reading state.value during composition makes the icon appear and disappear as isLoading
    // changes.
    if (state.value.isLoading) {
        Icon.Loading.Xs()
    }
}
