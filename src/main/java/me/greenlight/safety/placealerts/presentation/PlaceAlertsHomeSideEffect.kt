/*
 * One-shot navigation events that the place-alerts home screen can emit. There is one event for
 * each destination: adding an alert, opening a public alert, or opening a saved alert.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceLabel
import me.greenlight.safety.placealerts.data.PublicPlaceAlert

@ExcludeFromGeneratedCoverageReport
sealed interface PlaceAlertsHomeSideEffect {
    /**
     * placeLabel is nullable, so this event can be sent without a label.
     */
    data class NavigateToAddPlaceAlert(val placeLabel: PlaceLabel?) : PlaceAlertsHomeSideEffect
    data class NavigateToPublicPlaceAlerts(val publicPlaceAlert: PublicPlaceAlert) : PlaceAlertsHomeSideEffect
    data class NavigateToPlaceAlertClicked(val placeAlert: PlaceAlert) : PlaceAlertsHomeSideEffect
}
