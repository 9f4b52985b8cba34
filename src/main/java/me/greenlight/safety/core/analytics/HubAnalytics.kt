/*
 * Logs a CTA Tapped event built from a SafetyHubAnalyticsData. Event id, location, CTA name and
 * timestamp are sent on every call. Session id, viewed user id and card type are added only when
 * present.
 */
package me.greenlight.safety.core.analytics

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics

class HubAnalytics @Inject constructor(private val analytics: Analytics) {
    fun logTapEvent(data: SafetyHubAnalyticsData) {
        analytics.logEvent(
            SafetyAnalytics.Event.CTA_TAPPED,
            buildMap {
                put(SafetyAnalytics.Property.EVENT_ID, data.eventId)
                put(SafetyAnalytics.Property.LOCATION, data.location)
                put(SafetyAnalytics.Property.CTA_NAME, data.actionName)
                put(SafetyAnalytics.Property.TIMESTAMP, data.timestamp)
                // A null optional field is left out of the map rather than sent with a null value.
                data.safetySessionId?.let {
                    put(SafetyAnalytics.Property.SAFETY_SESSION_ID, it)
                }
                data.viewedUserId?.let {
                    put(SafetyAnalytics.Property.VIEWED_USER_ID, it)
                }
                data.cardType?.let {
                    put(SafetyAnalytics.Property.CARD_TYPE, it)
                }
            }
        )
    }
}
