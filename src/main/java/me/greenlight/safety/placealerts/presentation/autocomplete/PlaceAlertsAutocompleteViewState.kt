/*
 * Describes what the autocomplete screen shows; every field has a default, so the no-argument
 * constructor gives a non-loading, empty screen with nothing selected.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.Visit
import me.greenlight.safety.ui.components.SafetyDialogUiState

/**
 * Only isLoading and userQuery are var and can change in place, while the others change only
 * through copy. Pairing the rationale type with its dialog keeps both set or both null.
 */
@ExcludeFromGeneratedCoverageReport
data class PlaceAlertsAutocompleteViewState(
    var isLoading: Boolean = false,
    var userQuery: String = "",
    val autocompleteAddresses: List<AutocompleteAddress> = emptyList(),
    val recentVisits: List<Visit> = emptyList(),
    val recentAlerts: List<PlaceAlert> = emptyList(),
    val selectedAlert: PlaceAlert? = null,
    val selectedAddress: AutocompleteAddress? = null,
    val rationaleWithDialogState: Pair<RationaleType, SafetyDialogUiState>? = null,
)
