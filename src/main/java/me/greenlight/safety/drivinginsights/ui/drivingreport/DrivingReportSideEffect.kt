/*
 * Sealed set of one-shot effects for the driving report screen, so a `when` over it can be
 * exhaustive. Object cases carry no data, while data-class cases carry the message, phone number,
 * or trip type and referrer needed to act.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.ui.trip.TripType

@ExcludeFromGeneratedCoverageReport
sealed interface DrivingReportSideEffect {
    data class ShowNetworkErrorToast(val message: String) : DrivingReportSideEffect

    data class ShowDialPad(val contactPhoneNumber: String) : DrivingReportSideEffect

    object ShowDrivingReports : DrivingReportSideEffect
    object CloseDrivingReports : DrivingReportSideEffect

    object NavigateToSettings : DrivingReportSideEffect

    /**
     * Holds both which trip list to open and the referrer value.
     */
    data class NavigateToTripHistory(
        val tripType: TripType,
        val referrer: SafetyHubReferrer
    ) : DrivingReportSideEffect
}
