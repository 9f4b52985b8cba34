/*
 * Lists the one-shot events the autocomplete screen can emit. They cover navigation to set radius,
 * to managing an alert, or to a permission rationale, plus using the current location and a failed
 * autocomplete request. Because the interface is sealed, a when over it can be checked for all
 * five cases.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.data.PlaceAlert

@ExcludeFromGeneratedCoverageReport
sealed interface PlaceAlertsAutocompleteSideEffect {

    data class NavigateToSetRadius(val address: AutocompleteAddress) :
        PlaceAlertsAutocompleteSideEffect

    data class NavigateToManagePlaceAlert(val placeAlert: PlaceAlert) :
        PlaceAlertsAutocompleteSideEffect

    data class NavigateToPermissionRationale(val safetyRequirement: SafetyRequirement) :
        PlaceAlertsAutocompleteSideEffect

    data class UseCurrentLocation(
        val address: AutocompleteAddress
    ) : PlaceAlertsAutocompleteSideEffect

    object PlaceAlertsAutocompleteApiFailed : PlaceAlertsAutocompleteSideEffect
}
