/*
 * Sends safety-settings analytics in two ways. Screen views and CTA taps go out as named events
 * through the app's Analytics logger, each tagged with product driving_reports. Toggle states are
 * written to Segment as identify traits. The event methods are plain calls with no shared state.
 * Trait updates suspend, first checking the family plan and then reading the user id, and only
 * Infinity plans produce an identify call.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import com.segment.analytics.Traits
import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.providers.FamilyPlanProvider

class SafetySettingsAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val settings: Settings,
    private val segmentAnalytics: com.segment.analytics.Analytics,
    private val identityProvider: IdentityProvider,
    private val familyPlanProvider: FamilyPlanProvider,
) {

    fun pageViewed(referrer: SafetyHubReferrer?) {
        // A null referrer is reported as the safety hub's tracking value, so the event always
        // carries a referrer.
        val referrerOrDefault = referrer?.trackingValue ?: SafetyHubReferrer.SAFETY_HUB.trackingValue
        analytics.logEvent(
            "Safety feature Viewed",
            mapOf(
                "page" to PAGE,
                "product" to "driving_reports",
                "referrer" to referrerOrDefault
            )
        )
    }

    fun emailUpdatesTapped(isEnabled: Boolean) {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to CTA_NAME_DR_EMAIL,
                "action" to if (isEnabled) ACTION_SUBSCRIBED else ACTION_UNSUBSCRIBED,
                "product" to "driving_reports"
            )
        )
    }

    fun licenseOrPermitHolderTapped(isEnabled: Boolean) {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to CTA_NAME_DVP,
                "action" to if (isEnabled) ACTION_SET_AS_DRIVER else ACTION_SET_AS_PASSENGER,
                "product" to "driving_reports"
            )
        )
    }

    /**
     * Records both the on/off action and whether the alert is for trip start or trip end; for
     * example, enabling the end alert logs enable with trip_end.
     */
    fun drivingAlertsTapped(isEnabled: Boolean, isTripStart: Boolean) {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to CTA_NAME_ALERTS,
                "action" to if (isEnabled) ACTION_ENABLE else ACTION_DISABLE,
                "component" to if (isTripStart) COMPONENT_TRIP_START else COMPONENT_TRIP_END,
                "product" to "driving_reports"
            )
        )
    }

    /**
     * Maps a toggle to the trait value Segment receives: the DVP status becomes the text driver or
     * passenger, and every other identifier becomes 1 or 0.
     */
    private fun transformTraitValue(identifier: String, isEnabled: Boolean): Any =
        when (identifier) {
            PROFILE_DVP_STATUS -> if (isEnabled) DRIVER else PASSENGER
            else -> if (isEnabled) 1 else 0
        }

    /**
     * Single-trait convenience that wraps the pair in a one-element array for the batch overload.
     */
    suspend fun updateTraits(identifier: String, isEnabled: Boolean) {
        updateTraits(arrayOf(identifier to isEnabled))
    }

    suspend fun updateTraits(properties: Array<out Pair<String, Boolean>>) {
        // Non-Infinity plans return here, so neither the identity lookup nor the identify call
        // happens.
        if (familyPlanProvider() != FamilyPlanType.INFINITY) return
        // Example: (SUBSCRIBED_TO_WDR, true) becomes 1 and (PROFILE_DVP_STATUS, false) becomes
        // passenger.
        val traitsToWrite = properties.map { it.first to transformTraitValue(it.first, it.second) }
        val traits = Traits().apply {
            put(USER_ID, userId())
            put("role", settings.userRole.trackingValue)
            // Caller traits are put after userId and role, so any key repeated in properties,
            // including those two, keeps the last value written.
            traitsToWrite.forEach { (trait: String, value: Any) ->
                put(trait, value)
            }
        }
        segmentAnalytics.identify(traits)
    }

    private suspend fun userId(): Int = identityProvider.identity(false).id

    companion object {
        const val PAGE = "safety_settings"

        const val CTA_NAME_DR_EMAIL = "dr_email"
        const val CTA_NAME_DVP = "profile_dvp_toggle"
        const val CTA_NAME_ALERTS = "dr_alerts"

        const val ACTION_SUBSCRIBED = "subscribed"
        const val ACTION_UNSUBSCRIBED = "unsubscribed"

        const val ACTION_SET_AS_DRIVER = "set_as_driver"
        const val ACTION_SET_AS_PASSENGER = "set_as_passenger"

        const val ACTION_ENABLE = "enable"
        const val ACTION_DISABLE = "disable"

        const val COMPONENT_TRIP_START = "trip_start"
        const val COMPONENT_TRIP_END = "trip_end"

        const val SUBSCRIBED_TO_WDR = "*subscribed_to_wdr*"
        const val DR_FEATURE_ENABLED = "*dr_feature_enabled*"
        const val PROFILE_DVP_STATUS = "*profile_dvp_status*"

        const val DRIVER = "driver"
        const val PASSENGER = "passenger"

        const val USER_ID = "userId"
    }
}
