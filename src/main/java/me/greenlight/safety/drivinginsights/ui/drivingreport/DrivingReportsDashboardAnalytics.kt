/*
 * Logs a single analytics event when the driving reports main page is shown. The event carries
 * fixed page and product names along with the viewed role and the referrer.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.SafetyHubReferrer

class DrivingReportsDashboardAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    companion object {
        const val PRODUCT_DRIVING_REPORTS = "driving_reports"
        const val DRIVING_REPORTS_MAIN = "driving_reports_main"
    }

    fun pageViewed(
        referrer: SafetyHubReferrer?,
        roleViewed: String,
    ) {
        // The referrer value is null when no referrer is passed, because trackingValue is read
        // through a safe call.
        analytics.logEvent(
            "Safety feature Viewed",
            mapOf(
                "page" to DRIVING_REPORTS_MAIN,
                "product" to PRODUCT_DRIVING_REPORTS,
                "role_viewed" to roleViewed,
                "referrer" to referrer?.trackingValue,
            ),
        )
    }
}
