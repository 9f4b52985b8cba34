/*
 * Holds the place alerts home screen's state as one immutable value. The defaults describe the
 * first render: loading, emergency alerts settled as on, an empty alert id and no public alert,
 * places or labels.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceLabel
import me.greenlight.safety.placealerts.data.PublicPlaceAlert
import me.greenlight.safety.ui.components.ToggleState

/**
 * As a data class, it is changed with `copy`, and equality compares all six fields, so two states
 * with the same values are equal.
 */
@ExcludeFromGeneratedCoverageReport
data class PlaceAlertsHomeViewState(
    val isLoading: Boolean = true,
    val isEmergencyAlertsSubscribed: ToggleState = ToggleState.Settled(true),
    val emergencyPlaceAlertId: String = "",
    val publicPlaceAlert: PublicPlaceAlert = PublicPlaceAlert(false, "", emptyList()),
    val placeAlerts: List<PlaceAlert> = emptyList(),
    val placeLabels: List<PlaceLabel> = emptyList(),
)
