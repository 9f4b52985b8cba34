/*
 * Builds and sends the safety hub's analytics events: page views, profile tab changes, the promo
 * card view, experiment decisions and CTA taps. Each method puts its properties in a map and
 * passes it to Analytics.logEvent under "Safety feature Viewed", "Experiment Decided" or "CTA
 * Tapped". Role-bearing events read the current user role from Settings at call time. The v3 page
 * event also asks SafetyFeatureStatusReporter for four feature statuses and reads kids' inactive
 * feature states from a HubResponse. No state is kept between calls, so the methods can be called
 * in any order.
 */
package me.greenlight.safety.profile.presentation.analytics

import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.profile.data.HubResponse
import me.greenlight.safety.profile.ui.inactivefeatures.DeeplinkType

class SafetyHubAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
) {

    /**
     * Tracks a view of the safety page.
     */
    fun trackSafetyPageSegmentEvent(
        referrer: SafetyHubReferrer,
    ) {
        // When no role is set, the event still carries the "role" key, with an empty string as its
        // value.
        val role = if (settings.userRole != null) settings.userRole.trackingValue else ""

        analytics.logEvent(
            name = "Safety feature Viewed",
            payload = mapOf(
                "page" to "safety_page",
                "product" to "safety_hub",
                "referrer" to referrer.trackingValue,
                "role" to role,
            ),
        )
    }

    /**
     * Tracks a view of the v3 safety page, including the feature statuses of the kids.
     */
    fun trackSafetyV3PageSegmentEvent(
        referrer: SafetyHubReferrer,
        hubResponse: HubResponse
    ) {
        // These four statuses come from the reporter when this method is called and do not depend
        // on hubResponse.
        val cdStatus =
            safetyFeatureStatusReporter.statusOf(SafetyFeature.CRASH_DETECTION).status
        val flsStatus =
            safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).status
        val sosStatus =
            safetyFeatureStatusReporter.statusOf(SafetyFeature.SOS).status
        val drStatus = safetyFeatureStatusReporter.statusOf(SafetyFeature.DRIVING_REPORTS).status

        // These stay empty strings when hubResponse.users is empty.
        var kidsFLSStatus = ""
        var kidsDRStatus = ""

        // Each user overwrites both variables, so only the last user in the list decides the sent
        // kids statuses. For example, if user A has an inactive FLS feature with state "x" and
        // user B has none, kidsFLSStatus ends as "".
        hubResponse.users.forEach {
            // Matches on the feature's safetyFeature string and takes the first hit. A null
            // inactiveFeatures list or no match gives null, which becomes "" below.
            val flsData = it.inactiveFeatures?.firstOrNull { feature ->
                feature.type == SafetyFeature.FAMILY_LOCATION_SHARING.safetyFeature
            }

            val drData = it.inactiveFeatures?.firstOrNull { feature ->
                feature.type == SafetyFeature.DRIVING_REPORTS.safetyFeature
            }

            kidsFLSStatus = flsData?.state ?: ""
            kidsDRStatus = drData?.state ?: ""

        }

        // Empty string stands in for a missing role, as in trackSafetyPageSegmentEvent.
        val role = if (settings.userRole != null) settings.userRole.trackingValue else ""

        analytics.logEvent(
            name = "Safety feature Viewed",
            payload = mapOf(
                "page" to "safety_page",
                "product" to "safety_hub",
                "referrer" to referrer.trackingValue,
                "role" to role,
                "version" to "2024q1",
                "cd_status" to cdStatus,
                "sos_status" to sosStatus,
                "fls_status" to flsStatus,
                "kids_fls_status" to kidsFLSStatus,
                "dr_status" to drStatus,
                "kids_dr_status" to kidsDRStatus,
            ),
        )
    }

    /**
     * The viewed user's FLS and DR states are sent exactly as the caller passes them. Only the
     * viewing user's role is looked up, and it falls back to "" when null.
     */
    fun trackProfileTabChanged(
        referrer: SafetyHubReferrer,
        viewedUserRole: Role,
        flsState: String,
        drsState: String
    ) {
        val role = settings.userRole

        analytics.logEvent(
            name = "Safety feature Viewed",
            payload = mapOf(
                "page" to "safety_hub_tab",
                "product" to "safety_hub",
                "referrer" to referrer.trackingValue,
                "role" to (role?.trackingValue ?: ""),
                "version" to "2024q1",
                "viewed_user" to viewedUserRole.trackingValue,
                "viewed_user_fls_status" to flsState,
                "viewed_user_dr_status" to drsState
            ),
        )
    }

    /**
     * All four values are sent unchanged. This event has no "role" property, unlike the other page
     * events.
     */
    fun logInfinityPromoPageViewedEvent(
        originalPlan: String,
        variation: String,
        referrer: String,
        group: String
    ) {
        analytics.logEvent(
            name = "Safety feature Viewed",
            payload = mapOf(
                "page" to "infinity_promo_card",
                "product" to "safety_hub",
                "original_plan" to originalPlan,
                "variation" to variation,
                "referrer" to referrer,
                "group" to group
            )
        )
    }

    /**
     * Logged under its own event name, with only the feature key and the chosen variation.
     */
    fun logExperimentDecided(
        variation: String,
        featureKey: String,
    ) {
        analytics.logEvent(
            name = "Experiment Decided",
            payload = mapOf(
                "feature_key" to featureKey,
                "variation_name" to variation
            )
        )
    }

    fun logInActiveFeaturesCtaTapped(deeplinkType: DeeplinkType, tab: String?) {
        // Only these three deeplink types have a CTA type. Any other type gives null, and then no
        // event is logged at all.
        val ctaType = when (deeplinkType) {
            DeeplinkType.REMIND_CLICK -> "remind"
            DeeplinkType.ACTIVATE_CLICK -> "activate"
            DeeplinkType.CHILD_SETTING -> "add_phone_number"
            else -> null
        }

        ctaType?.let { type ->
            val properties = mutableMapOf<String, String>()
            properties["cta_name"] = "inactive_features_cta"
            properties["cta_type"] = type

            // The "tab" key is added only when a tab is given. Otherwise it is absent rather than
            // empty.
            tab?.let { tabValue ->
                properties["tab"] = tabValue
            }

            analytics.logEvent("CTA Tapped", properties)
        }
    }

    /**
     * Always logs, whatever newState holds. "tab" is omitted when null.
     */
    fun logInactiveFeaturesStateOnCtaTapped(newState: String, tab: String?) {
        val properties = mutableMapOf<String, String>()

        properties["cta_name"] = "inactive_features_title"
        properties["new_state"] = newState
        tab?.let { tabValue ->
            properties["tab"] = tabValue
        }

        analytics.logEvent("CTA Tapped", properties)
    }

    fun logIndividualFeatureCtaTapped(featureType: String, tab: String?) {
        // Converts a feature's safetyFeature string to its compactName. An unknown string still
        // logs the event, with an empty "feature" value.
        val feature = when (featureType) {
            SafetyFeature.FAMILY_LOCATION_SHARING.safetyFeature -> SafetyFeature.FAMILY_LOCATION_SHARING.compactName
            SafetyFeature.DRIVING_REPORTS.safetyFeature -> SafetyFeature.DRIVING_REPORTS.compactName
            SafetyFeature.CRASH_DETECTION.safetyFeature -> SafetyFeature.CRASH_DETECTION.compactName
            SafetyFeature.SOS.safetyFeature -> SafetyFeature.SOS.compactName
            else -> ""
        }

        val properties = mutableMapOf<String, String>()

        properties["cta_name"] = "inactive_features_info"
        properties["feature"] = feature
        tab?.let { tabValue ->
            properties["tab"] = tabValue
        }

        analytics.logEvent("CTA Tapped", properties)
    }

    /**
     * Unlike the other CTA events, tab is non-null here, so "tab" is always included.
     */
    fun logBottomSheetStatus(ctaType: String, tab: String) {
        val properties = mutableMapOf<String, String>()

        properties["cta_name"] = "bottom_sheet"
        properties["cta_type"] = ctaType
        properties["tab"] = tab

        analytics.logEvent("CTA Tapped", properties)
    }
}
