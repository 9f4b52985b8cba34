/*
 * Lists the user events the place-alert management screen can raise. The hierarchy is sealed, so a
 * `when` over it can be exhaustive. Objects stand for events with no data, and data classes carry
 * the edited value or the target alert.
 */
package me.greenlight.safety.placealerts.presentation.manage

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.UserToggle

@ExcludeFromGeneratedCoverageReport
sealed class ManagePlaceAlertUserAction {
    object CloseDialog : ManagePlaceAlertUserAction()
    object SavePlaceAlertButtonClicked : ManagePlaceAlertUserAction()
    object DeletePlaceAlertButtonClicked : ManagePlaceAlertUserAction()
    /**
     * Unlike the bare delete button click, this carries the id of the alert to remove.
     */
    data class DeletePlaceAlert(val alertId: String) : ManagePlaceAlertUserAction()
    data class OnPlaceAlertNameChange(val placeName: String) : ManagePlaceAlertUserAction()
    data class OnPlaceAlertNewEmojiSelected(val emoji: String) : ManagePlaceAlertUserAction()
    data class UpdatePlaceAlertLocation(val placeAlert: PlaceAlert) : ManagePlaceAlertUserAction()
    data class PlaceAlertMemberToggleClicked(val userToggle: UserToggle) : ManagePlaceAlertUserAction()
    /**
     * Sent when the user accepts the discard-changes dialog.
     */
    object ConfirmDiscardChangesDialog : ManagePlaceAlertUserAction()
}
