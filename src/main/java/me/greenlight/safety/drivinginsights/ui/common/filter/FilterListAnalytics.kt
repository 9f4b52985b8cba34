/*
 * Logs a "CTA Tapped" event each time a trip filter is tapped.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics

class FilterListAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * The event name and cta_name are fixed, and filter and tab are passed through unchanged.
     */
    fun logTripFilterCtaTapped(filter: String, tab: String) {
        analytics.logEvent(
            name = "CTA Tapped",
            payload = mapOf(
                "cta_name" to "trip_filter",
                "filter_name" to filter,
                "tab" to tab,
            )
        )
    }
}
