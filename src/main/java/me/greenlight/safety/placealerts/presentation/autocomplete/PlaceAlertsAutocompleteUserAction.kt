/*
 * Enumerates every user action the place-alerts autocomplete screen can send, as a sealed
 * hierarchy so a when over it can be checked for exhaustiveness.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.data.PlaceAlert

@ExcludeFromGeneratedCoverageReport
sealed class PlaceAlertsAutocompleteUserAction {
    /**
     * Actions without data are singleton objects, so each is one shared instance compared by
     * identity.
     */
    object ViewScreen: PlaceAlertsAutocompleteUserAction()
    object ClearUserQuery: PlaceAlertsAutocompleteUserAction()

    /**
     * Data classes compare by value, so two updates with the same query text are equal.
     */
    data class UserQueryUpdate(
        val userQuery: String,
    ): PlaceAlertsAutocompleteUserAction()

    data class AddressSelected(
        val address: AutocompleteAddress,
    ): PlaceAlertsAutocompleteUserAction()

    data class RecentAlertSelected(
        val alert: PlaceAlert,
    ): PlaceAlertsAutocompleteUserAction()

    object UseCurrentLocationClicked: PlaceAlertsAutocompleteUserAction()

    data class ShowRationale(
        val safetyRequirement: SafetyRequirement,
    ): PlaceAlertsAutocompleteUserAction()

    object DismissRationale: PlaceAlertsAutocompleteUserAction()
}
