/*
 * Sends the two events of the consolidated activation success page to the injected Analytics. One
 * event records the page view, tagged with the referrer and flow enums. The other records the done
 * button tap. Both share the "product" value "safety_activation" and use event names kept
 * privately in the companion object. The class holds no state of its own, so calls may come in any
 * order.
 */
package me.greenlight.safety.unifiedactivation.analytics

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics

class UnifiedActivationAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    fun logActivationPageLoaded(
        activationReferrer: ActivationReferrer,
        activationFlow: SafetyActivationFlow
    ) {
        // The enums go into the payload as objects, not strings, so any text produced from them
        // comes from their overridden toString, for example "safety_page" for SAFETY_DASHBOARD.
        analytics.logEvent(
            SAFETY_FEATURE_VIEWED,
            mapOf(
                "page" to "success!_consolidated_activation",
                "product" to "safety_activation",
                "referer" to activationReferrer,
                "activation_flow" to activationFlow
            )
        )
    }

    fun logActivationPageCtaTapped() {
        analytics.logEvent(
            CTA_TAPPED,
            mapOf(
                "cta_name" to "success!_consolidated_activation_done",
                "product" to "safety_activation"
            )
        )
    }

    companion object {
        private const val CTA_TAPPED = "CTA Tapped"
        private const val SAFETY_FEATURE_VIEWED = "Safety feature Viewed"
    }

}
