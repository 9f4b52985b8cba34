/*
 * Routes navigation events whose identifiers carry the driving-insights prefix to one of three
 * screens, building each fragment from values read out of the event's Bundle.
 * canHandleNavigationEvent is the gate, and handleNavigationEvent then picks a screen by exact
 * identifier match.
 */
package me.greenlight.safety.drivinginsights.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.ui.drivingreport.DrivingReportFragment
import me.greenlight.safety.drivinginsights.ui.trip.TripType
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripDetailFragment
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryFragment

@ExcludeFromGeneratedCoverageReport
class DrivingInsightsNavigationDelegate @Inject constructor(
) : BasicNavigationDelegate() {

    /**
     * Matching is by prefix only, so any identifier starting with "Safety_Nav_Di_" is claimed,
     * including ones the when below does not list.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith("Safety_Nav_Di_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {

        // There is no else branch, so a claimed identifier that matches none of the constants does
        // nothing.
        when (eventIdentifier) {
            // Bundle.getInt gives 0 when "user_id" is absent; a missing "trip_type" falls back to
            // RECENT_TRIPS, and the safe cast turns an absent or differently typed referrer into
            // null.
            NAV_EVENT_TO_HISTORY -> openFragment(fragmentManager, containerId, "TripHistoryFragment") {
                TripHistoryFragment.newInstance(
                    eventArgs.getInt("user_id"),
                    eventArgs.getSerializable("trip_type") ?: TripType.RECENT_TRIPS,
                    eventArgs.getSerializable("referrer") as? SafetyHubReferrer
                )
            }
            // Unlike the other two screens, trip detail uses addFragment and reads its referrer as
            // a String with a non-null default.
            NAV_EVENT_TO_TRIP_DETAIL -> addFragment(fragmentManager, containerId, "TripDetailFragment") {
                TripDetailFragment.newInstance(
                    eventArgs.getInt("user_id"),
                    eventArgs.getString("trip_id"),
                    eventArgs.getParcelable("trip"),
                    eventArgs.getString("referrer") ?: ""
                )
            }
            NAV_EVENT_TO_DRIVING_REPORT -> openFragment(fragmentManager, containerId, "DrivingReportFragment") {
                DrivingReportFragment.newInstance(
                    eventArgs.getInt("user_id"),
                    eventArgs.getSerializable("referrer") as? SafetyHubReferrer
                )
            }
        }
    }

    companion object {
        /**
         * Every constant begins with the prefix checked in canHandleNavigationEvent, so each one
         * passes that gate.
         */
        const val NAV_EVENT_TO_HISTORY = "Safety_Nav_Di_trip_history_screen"
        const val NAV_EVENT_TO_TRIP_DETAIL = "Safety_Nav_Di_trip_detail_screen"
        const val NAV_EVENT_TO_DRIVING_REPORT = "Safety_Nav_Di_driving_report_screen"
    }
}
