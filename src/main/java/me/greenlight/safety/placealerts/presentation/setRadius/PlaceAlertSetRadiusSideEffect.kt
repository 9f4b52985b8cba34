/*
 * Defines a closed set of two outcomes, so a `when` over them can be exhaustive without an else
 * branch. One carries a chosen address as a draft or saved alert, and the other carries the
 * requirement for a permission rationale.
 */
package me.greenlight.safety.placealerts.presentation.setRadius

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.manage.DraftPlaceAlert

@ExcludeFromGeneratedCoverageReport
sealed interface PlaceAlertSetRadiusSideEffect {
    /**
     * Both fields default to null, so an instance may hold a draft, a saved alert, both or
     * neither, and handlers must cope with every combination.
     */
    data class AddressFinalised(
        val draftPlaceAlert: DraftPlaceAlert? = null,
        val placeAlert: PlaceAlert? = null,
    ) :
        PlaceAlertSetRadiusSideEffect

    data class NavigateToPermissionRationale(val safetyRequirement: SafetyRequirement) :
        PlaceAlertSetRadiusSideEffect
}
