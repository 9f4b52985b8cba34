/*
 * Holds the immutable screen state for creating or editing a place alert. The defaults describe a
 * screen that is still loading, in CREATE mode, with no alert, error, pending updates or open
 * dialog.
 */
package me.greenlight.safety.placealerts.presentation.manage

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.UpdateAlertSubscription
import me.greenlight.safety.ui.components.SafetyDialogUiState

/**
 * A fresh instance has isLoading true and placeAlert null, so the screen starts in its loading
 * state until a copy supplies the alert.
 */
@ExcludeFromGeneratedCoverageReport
data class ManagePlaceAlertViewState(
    val isLoading: Boolean = true,
    val placeAlert: PlaceAlert? = null,
    val nameFieldErrorMessage: String? = null,
    val updateList: List<UpdateAlertSubscription> = mutableListOf(),
    val safetyDialogUiState: SafetyDialogUiState? = null,
    val isDiscardChangesDialogOpen: Boolean = false,
    val managePlaceAlertMode: ManagePlaceAlertMode = ManagePlaceAlertMode.CREATE,
)
