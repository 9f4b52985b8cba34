/*
 * User actions the history view receives: opening the screen, changing the drive-type role and
 * changing trip filters, each carrying a userId that may be null.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter

@ExcludeFromGeneratedCoverageReport
sealed interface HistoryViewUserAction {
    data class ViewScreen(val userId: Int?, val showFeed: Boolean) : HistoryViewUserAction
    data class OnDvPRoleChanged(val userId: Int?, val driveType: DriveType) : HistoryViewUserAction
    data class OnHistoryFiltersChanged(val userId: Int?, val filters: List<TripFilter>) : HistoryViewUserAction
}
