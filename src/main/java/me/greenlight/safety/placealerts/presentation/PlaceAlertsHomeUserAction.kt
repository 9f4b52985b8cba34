/*
 * Lists every input the place alerts home screen can send, and because the class is sealed, a
 * `when` over it must handle each case. The objects carry no data, while the data classes carry
 * the values each input needs.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceLabel

@ExcludeFromGeneratedCoverageReport
sealed class PlaceAlertsHomeUserAction {
    object ViewScreen : PlaceAlertsHomeUserAction()
    /**
     * Carries the requested subscription value together with the id of the alert it applies to.
     */
    data class EmergencyAlertSubscriptionUpdate(val isSubscribed: Boolean, val alertId: String) : PlaceAlertsHomeUserAction()
    data class AddNewLabelledPlaceAlertClicked(val placeLabel: PlaceLabel) : PlaceAlertsHomeUserAction()
    data class PlaceAlertClicked(val placeAlert: PlaceAlert) : PlaceAlertsHomeUserAction()
    object AddNewPlaceAlertClicked : PlaceAlertsHomeUserAction()
    object PublicPlaceAlertClicked : PlaceAlertsHomeUserAction()
}
