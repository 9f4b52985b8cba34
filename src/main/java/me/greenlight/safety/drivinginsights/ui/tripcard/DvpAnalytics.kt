package me.greenlight.safety.drivinginsights.ui.tripcard

import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics

/**
 * Turns one DvpAnalyticsData into one Analytics event and holds no state besides the injected
 * Analytics.
 */
class DvpAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    companion object {
        /**
         * Together with DVP_STATUS_PASSENGER, these are the expected newDvpStatus values, though
         * nothing here enforces them.
         */
        const val DVP_STATUS_DRIVER = "driver"
        const val PRODUCT_DRIVING_REPORTS = "driving_reports"
        const val CTA_NAME_DVP_CHANGE = "dvp_change"

        // Component values
        const val COMPONENT_MAIN_PAGE_HISTORY = "dr_main_page_history"
        const val COMPONENT_DR_MAIN_PAGE_RECENT = "dr_main_page_recent"
        const val COMPONENT_DR_MAIN_PAGE_UNSAFE_TRIPS = "dr_main_page_unsafe_trips"
        const val COMPONENT_TRIPS_TO_REVIEW = "trips_to_review"

        // Role constants
        const val ROLE_SELF = "self"
        const val ROLE_PARENT = "parent"
        const val ROLE_CHILD = "child"
        const val ROLE_APPROVER = "additional_approver"

        const val DVP_STATUS_PASSENGER = "passenger"
    }

    /**
     * Track a DVP change CTA tap in drive insights
     *
     * Segment event name: CTA Tapped
     * Event properties:
     * - cta_name: "dvp_change"
     * - new_dvp_status: the new DVP status (e.g. "driver" | "passenger")
     * - product: "driving_reports"
     * - role_viewed: String - the role viewing the data (one of the ROLE_ constants)
     * - component: String - Describes where the action happened (e.g. drive insights main page history)
     * - overwrite_kid_action: String - taken from [DvpAnalyticsData.overwriteKidAction]
     */
    fun trackDvpChangeUndoClickedSegmentEvent(data: DvpAnalyticsData) {
        // All six values are non-null Strings because DvpAnalyticsData has no nullable fields.
        val params = mapOf(
            "cta_name" to CTA_NAME_DVP_CHANGE,
            "new_dvp_status" to data.newDvpStatus,
            "product" to PRODUCT_DRIVING_REPORTS,
            "role_viewed" to data.roleViewed,
            "component" to data.component,
            "overwrite_kid_action" to data.overwriteKidAction
        )
        // The event name is generic, so cta_name and product are what identify this as a DVP
        // change tap.
        analytics.logEvent("CTA Tapped", params)
    }
}
