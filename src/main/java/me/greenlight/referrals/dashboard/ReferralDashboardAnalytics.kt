/*
 * Logs referral dashboard events to the injected Analytics, adding the user role read from
 * Settings at each call to the dashboard, page, CTA and share events. The two experiment methods
 * return without logging when the variation key is blank and send only the flag and variation
 * names. The companion holds the event names and keys plus CTA and product values for callers to
 * pass in.
 */
package me.greenlight.referrals.dashboard

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class ReferralDashboardAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings
) {

    /**
     * Product defaults to the dashboard name, so a CTA logged without one is attributed to the
     * referral dashboard.
     */
    fun logCtaTapped(ctaName: String, product: String = REFERRAL_DASHBOARD_PRODUCT_NAME) {
        analytics.logEvent(
            EVENT_CTA_TAPPED,
            mutableMapOf(
                KEY_NAME to ctaName,
                KEY_PRODUCT to product,
                KEY_ROLE to settings.userRole
            )
        )
    }

    fun dashboardViewed() {
        analytics.logEvent(
            EVENT_REFERRALS_DASHBOARD_VIEWED,
            mutableMapOf(
                KEY_PRODUCT to REFERRAL_DASHBOARD_PRODUCT_NAME,
                KEY_ROLE to settings.userRole
            )
        )
    }

    fun logPageViewed(product: String) {
        analytics.logEvent(
            EVENT_REFERRALS_PAGE_VIEWED,
            mutableMapOf(
                KEY_PRODUCT to product,
                KEY_ROLE to settings.userRole
            )
        )
    }

    /**
     * selectedPackage goes under link_destination and the success flag is logged as a Boolean, so
     * failed shares are recorded too.
     */
    fun logLinkShared(selectedPackage: String, successful: Boolean, product: String = REFERRAL_DASHBOARD_PRODUCT_NAME, variation: String = "") {
        analytics.logEvent(
            EVENT_REFERRAL_LINK_SHARED,
            mutableMapOf(
                KEY_PRODUCT to product,
                KEY_LINK_DESTINATION to selectedPackage,
                KEY_SUCCESS to successful,
                KEY_ROLE to settings.userRole,
                KEY_EXPERIMENT_VARIATION to variation
            )
        )
    }

    fun logFSUserBucketed(featureToggle: String, variationKey: String) {
        // A blank key, such as one of only spaces, returns before logging, so no bucketing event
        // goes out without a variation name.
        if(variationKey.isBlank())
            return

        // The event name comes from SegmentEvent rather than a local constant, unlike
        // logExperimentViewed.
        analytics.logEvent(
            SegmentEvent.FS_USER_BUCKETED.event,
            mapOf("feature_key" to featureToggle, "variation_name" to variationKey)
        )
    }

    fun logExperimentViewed(featureToggle: String, variationKey: String) {
        if(variationKey.isBlank())
            return

        analytics.logEvent(
            EVENT_EXPERIMENT_VIEWED,
            mapOf("feature_key" to featureToggle, "variation_name" to variationKey)
        )
    }

    companion object {
        const val REFERRAL_DASHBOARD_PRODUCT_NAME = "referral_dashboard"
        const val EVENT_REFERRALS_DASHBOARD_VIEWED = "Referrals Dashboard Screen Viewed"
        const val EVENT_REFERRALS_PAGE_VIEWED = "Referral Page Viewed"
        const val KEY_NAME = "name"
        const val KEY_PRODUCT = "product"
        const val KEY_ROLE = "role"

        const val EVENT_REFERRAL_LINK_SHARED = "Referral Link Shared"
        const val EVENT_CTA_TAPPED = "CTA Tapped"
        const val EVENT_EXPERIMENT_VIEWED = "Experiment Viewed"
        const val KEY_LINK_DESTINATION = "link_destination"
        const val KEY_EXPERIMENT_VARIATION = "experiment_variation"
        const val KEY_SUCCESS = "success"

        const val BANNER_REFERRAL = "banner"
        const val GROWTH_SUCCESS_SCREEN_PRODUCT_NAME = "growth_success_screen"
        const val SHARE = "share"
        const val SHARE_REFERRAL = "share_referral"
        const val REFERRAL_HOW_IT_WORKS = "how_it_works"
        const val REFERRAL_SCAN_QR_CODE= "scan_qr_code"
        const val REFERRAL_DASHBOARD_HEADER_IMAGE = "header_image"
        const val HOW_IT_WORKS = "how_it_works"


    }
}
