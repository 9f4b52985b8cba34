/*
 * Sends analytics for the promo screen. It logs a page-view event and a CTA-tap event through the
 * Analytics wrapper, and tags the user with promo traits through a Segment identify call. The two
 * event methods are synchronous and share no state. updateUserProperty suspends while it fetches
 * the user's identity, so it must run in a coroutine.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import com.segment.analytics.Traits
import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.analytics.trackingValue

class InfinityPromoAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val identityProvider: IdentityProvider,
    private val segmentAnalytics: com.segment.analytics.Analytics,
    private val settings: Settings
) {
    fun logPageViewedEvent(
        page: String,
        originalPlan: String,
        referrer: String?
    ) {
        analytics.logEvent(
            "Safety feature Viewed",
            buildMap {
                put("page", page)
                put("product", "safety_hub")
                put("original_plan", originalPlan)
                // The referrer is added only when it is non-null, so the key is left out rather
                // than sent as null.
                referrer?.let { put("referrer", it) }
            }
        )
    }

    fun logConfirmationCtaClickedEvent() {
        analytics.logEvent(
            "CTA Tapped",
            mapOf(
                "cta_name" to "infinity_promo_confirmation_cta",
                "product" to "safety_hub",
            )
        )
    }

    suspend fun updateUserProperty() {
        val traits = Traits().apply {
            // this@ is needed because the receiver inside apply is Traits; the Int id is sent as
            // text.
            put("userId", this@InfinityPromoAnalytics.userId().toString())
            put("role", settings.userRole.trackingValue)
            // The flag value is the string "1", not a boolean.
            put("infinity_3_month_promo_Q1_2024", "1")
        }

        segmentAnalytics.identify(traits)
    }

    private suspend fun userId(): Int = identityProvider.identity(false).id
}
