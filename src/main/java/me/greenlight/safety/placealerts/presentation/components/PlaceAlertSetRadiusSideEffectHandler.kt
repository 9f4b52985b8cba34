/*
 * Routes side effects from the set-radius screen to navigation lambdas supplied at construction. A
 * finalised address goes to either the existing-alert or the new-alert next step, and a rationale
 * request goes to the permission rationale destination. It keeps no state between calls.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.manage.DraftPlaceAlert
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusSideEffect

/**
 * Class that implements logic to navigate to destinations based on side effects.
 * Extracted from [PlaceAlertSetRadiusFlow] code.
 */
internal class PlaceAlertSetRadiusSideEffectHandler(
    private val onNextClickedExistingPlaceAlert: (PlaceAlert) -> Unit,
    private val onNextClickedNewPlaceAlert: (DraftPlaceAlert) -> Unit,
    private val navigateToPermissionRationale: (SafetyRequirement) -> Unit
) {
    fun handle(sideEffect: PlaceAlertSetRadiusSideEffect) {
        // Any side effect type other than these two reaches the else branch and is ignored.
        when (sideEffect) {
            is PlaceAlertSetRadiusSideEffect.AddressFinalised -> {
                val existingPlaceAlert = sideEffect.placeAlert
                val newPlaceAlert = sideEffect.draftPlaceAlert

                // An existing alert wins when both are present. If both are null, the side effect
                // is dropped without navigating.
                if (existingPlaceAlert != null) {
                    onNextClickedExistingPlaceAlert(existingPlaceAlert)
                } else if (newPlaceAlert != null) {
                    onNextClickedNewPlaceAlert(newPlaceAlert)
                }
            }
            is PlaceAlertSetRadiusSideEffect.NavigateToPermissionRationale -> {
                navigateToPermissionRationale(sideEffect.safetyRequirement)
            }
            else -> Unit
        }
    }
}
