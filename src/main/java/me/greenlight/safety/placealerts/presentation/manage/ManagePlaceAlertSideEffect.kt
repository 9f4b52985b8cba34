package me.greenlight.safety.placealerts.presentation.manage

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * One-off effects of the manage place alert screen; each message is shown as a toast.
 */
@ExcludeFromGeneratedCoverageReport
sealed interface ManagePlaceAlertSideEffect {
    data class PlaceAlertCreated(val message: String) : ManagePlaceAlertSideEffect

    data class PlaceAlertUpdated(val message: String) : ManagePlaceAlertSideEffect

    data object PlaceAlertDeleted : ManagePlaceAlertSideEffect

    data class ShowError(val message: String) : ManagePlaceAlertSideEffect
}
