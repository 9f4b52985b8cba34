/*
 * Logs a carousel swipe as a "CTA Tapped" analytics event, tagged as a swipe on driving reports,
 * and passes the caller's swipe value through unchanged.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics

class CarouselAnalytics @Inject constructor(private val analytics: Analytics) {
    fun logSwipeAction(swipeValue: String) {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to "swipe",
                "swipe" to swipeValue,
                "product" to "driving_reports"
            )
        )
    }
}
