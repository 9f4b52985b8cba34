/*
 * Sealed set of user actions for the driving report screen, so a `when` over it can be exhaustive.
 * Every case is a singleton object, so actions carry no payload and compare by identity.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface DrivingReportUserAction {
    object ViewScreen : DrivingReportUserAction
    object VerifyUserPermission : DrivingReportUserAction
    object OnClickContact : DrivingReportUserAction
    object ViewAllUnsafeEvents : DrivingReportUserAction
    object ViewAllRecentEvents : DrivingReportUserAction
    object OnInfoBottomSheetDismissed : DrivingReportUserAction
    object UnsafeTripsInfoClicked : DrivingReportUserAction
    object LastUpdatedInfoClicked : DrivingReportUserAction
    object CarouselItemSwiped : DrivingReportUserAction
}
