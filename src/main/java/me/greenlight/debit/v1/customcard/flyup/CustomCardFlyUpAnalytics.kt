/*
 * Sends custom card fly-up analytics through the injected Analytics, one instance per injection
 * graph. On start it logs three events in order: entering the flow with the custom card price,
 * flow started, and splash page viewed. Splash-page taps become a CTA event carrying the action
 * name, and logEvent passes a bare name straight through.
 */
package me.greenlight.debit.v1.customcard.flyup

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.debit.v1.customcard.utils.CustomCardPricing
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

@Singleton
class CustomCardFlyUpAnalytics @Inject constructor(private val analytics: Analytics) {

    fun logOnStartEvents(action: CustomCardFlyUpMVIAction.Start) {
        analytics.logEvent(
            CustomCardEvent.ENTERED_CUSTOM_CARD_FLOW.event,
            mapOf(
                CustomCardPropertyKey.CUSTOM_CARD_PRICE.key to CustomCardPricing.CUSTOM_CARD.cost
            )
        )
        // The referrer here is always the card management hub event name, whatever the action's
        // navigation flag.
        analytics.logEvent(
            SegmentEvent.CUSTOM_CARD_FLOW_STARTED.event,
            mapOf(CustomCardPropertyKey.REFERRER.key to SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event)
        )
        // Card management hub when navigating from it, otherwise post-registration.
        val propertyValue = (if (action.isNavigatingFromCardManagementHub)
            CustomCardPropertyValue.CARD_MANAGEMENT_HUB else CustomCardPropertyValue.POST_REGISTRATION).value
        analytics.logEvent(
            SegmentEvent.CUSTOM_CARD_SPLASH_PAGE_VIEWED.event,
            mapOf(
                CustomCardPropertyKey.REFERRER.key.lowercase(Locale.US) to propertyValue
            )
        )
    }

    fun logCTATappedEvent(actionClickedName: String) {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf(
                CustomCardPropertyKey.NAME.key to CustomCardPropertyValue.SPLASH_PAGE.value,
                CustomCardPropertyKey.PRODUCT.key to CustomCardPropertyValue.PRODUCT.value,
                CustomCardPropertyKey.USER_ACTION.key to actionClickedName,
            )
        )
    }

    fun logEvent(name: String) {
        analytics.logEvent(name)
    }
}
