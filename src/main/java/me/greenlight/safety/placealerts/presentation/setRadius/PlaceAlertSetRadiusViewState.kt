/*
 * Holds the snapshot the set-radius screen renders, with defaults for a first state before any
 * alert or address is chosen.
 */
package me.greenlight.safety.placealerts.presentation.setRadius

import android.location.Location
import kotlin.Pair
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.RationaleType
import me.greenlight.safety.ui.components.SafetyDialogUiState

/**
 * isLoading is the only var, so it can be changed in place rather than through copy(). Because
 * rationaleWithDialogState is a nullable Pair, the rationale type and its dialog state are always
 * present together or both absent.
 */
@ExcludeFromGeneratedCoverageReport
data class PlaceAlertSetRadiusViewState(
    var isLoading: Boolean = false,
    val selectedAlert: PlaceAlert? = null,
    val selectedAddress: AutocompleteAddress? = null,
    val sliderValue: Float = 150f,
    val location: Location = Location(""),
    val rationaleWithDialogState: Pair<RationaleType, SafetyDialogUiState>? = null,
)
