package me.greenlight.safety.drivinginsights.ui.trip.history

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.ui.trip.TripType

class TripHistoryAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun logPageViewed(
        role: String,
        tripType: TripType,
        referrer: SafetyHubReferrer?,
    ) {
        analytics.logEvent(
            "Safety feature Viewed",
            mapOf(
                "page" to when (tripType) {
                    TripType.UNSAFE_TRIPS -> "unsafe_trips"
                    TripType.RECENT_TRIPS -> "recent_trips"
                },
                "product" to "driving_reports",
                "role_viewed" to role,
                "referrer" to referrer?.trackingValue,
            ),
        )
    }

    fun logTripHistoryInfoIconTapped(tab: String) {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to "trip_history_info",
                "product" to "driving_reports",
                "tab" to tab,
            ),
        )
    }
}
