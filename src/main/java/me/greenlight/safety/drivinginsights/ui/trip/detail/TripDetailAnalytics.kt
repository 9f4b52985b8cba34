/*
 * Sends trip-detail analytics through the injected Analytics instance: a page view, a
 * call-to-action tap and a learn-more fly-up view. Each method builds one map of fixed keys and
 * caller values and calls logEvent once, with no state kept between calls.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics

class TripDetailAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    // Viewed
    fun logPageViewedEvent(
        roleViewed: String,
        referrer: String,
        tripScore: String,
        dvpStatus: String,
        userId: Int,
        userFirstName: String
    ) {
        // userId goes in as an Int while every other value is a string, so the map holds mixed
        // value types.
        analytics.logEvent(
            "Safety feature Viewed",
            mapOf(
                "page" to "trip_details",
                "product" to "driving_reports",
                "role_viewed" to roleViewed,
                "referrer" to referrer,
                "trip_score" to tripScore,
                "dvp_status" to dvpStatus,
                "user_id" to userId,
                "user_first_name" to userFirstName
            )
        )
    }

    // Clicked
    fun logCtaClickedEvent(
        roleViewed: String,
        safetyAction: String,
        component: String
    ) {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to "safety_action",
                "product" to "driving_reports",
                "role_viewed" to roleViewed,
                "safety_action" to safetyAction,
                "component" to component
            )
        )
    }

    /**
     * Shares the page-view event name, so the two are told apart only by the page value.
     */
    fun logLearnMoreFlyUpViewed(
        referrer: String,
    ) {
        analytics.logEvent(
            "Safety feature Viewed",
            mapOf(
                "page" to "dr_info_flyup",
                "referrer" to referrer
            )
        )
    }
}
