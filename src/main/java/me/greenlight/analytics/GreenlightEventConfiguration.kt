/*
 * Picks the analytics reporters that receive each event, from its name and payload. Every event
 * starts with AppsFlyer, Datadog, Firebase and Timber. A payload holding ANDROID_REG_IDENTIFIER
 * adds Registration, otherwise Segment is added, and Sentry is appended in both cases. For
 * payloads without that key, an event name found in eventMap replaces the whole list with its
 * mapped reporters, so those events reach Segment alone.
 */
package me.greenlight.analytics

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.platform.analytics.BaseAnalytics.EventConfiguration
import me.greenlight.platform.analytics.BaseAnalytics.EventReporter
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent

@Singleton
class GreenlightEventConfiguration @Inject constructor(
    @Named("AppsFlyer") private val appsFlyer: EventReporter,
    @Named("Datadog") private val datadog: EventReporter,
    @Named("Firebase") private val firebase: EventReporter,
    @Named("Segment") private val segment: EventReporter,
    @Named("Registration") private val registration: EventReporter,
    @Named("Sentry") private val sentry: EventReporter,
    @Named("Timber") private val timber: EventReporter
) : EventConfiguration {
    /**
     * Keys are event-name strings, most from SegmentEvent.event and one from
     * AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value(), so each must equal the eventName callers
     * pass. Every value is a one-element list holding segment, and if two keys gave the same
     * string, mapOf would keep the later one.
     */
    private val eventMap = mapOf(
        SegmentEvent.ACCOUNT_SCREEN_V2_VIEWED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_CANCELLED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_FREQUENCY_SET.event to listOf(segment),
        SegmentEvent.ALLOWANCE_ONBOARDING_COMPLETE.event to listOf(segment),
        SegmentEvent.ALLOWANCE_ONBOARDING_SET_ALLOCATION_VIEWED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_ONBOARDING_SET_AMOUNT_VIEWED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_ONBOARDING_SET_SCHEDULE_VIEWED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_PAUSED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_RESUMED.event to listOf(segment),
        SegmentEvent.ALLOWANCE_SET.event to listOf(segment),
        SegmentEvent.ALLOWANCE_VIEWED.event to listOf(segment),
        SegmentEvent.APP_PREFERENCES_VIEWED.event to listOf(segment),
        SegmentEvent.CARD_REPLACEMENT_ORDER_SUBMITTED.event to listOf(segment),
        SegmentEvent.CARD_REPLACEMENT_VIEWED.event to listOf(segment),
        SegmentEvent.CASHBACK_HISTORY_PAGE_VIEWED.event to listOf(segment),
        SegmentEvent.CASHBACK_MORE_DETAILS_VIEWED.event to listOf(segment),
        SegmentEvent.CHILD_TAB_VIEWED.event to listOf(segment),
        SegmentEvent.CTA_TAPPED.event to listOf(segment),
        AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value() to listOf(segment),
        SegmentEvent.CUSTOM_CARD_FLOW_STARTED.event to listOf(segment),
        SegmentEvent.CUSTOM_CARD_SPLASH_PAGE_VIEWED.event to listOf(segment),
        SegmentEvent.CUSTOM_PHOTO_UPLOAD_COMPLETED.event to listOf(segment),
        SegmentEvent.CUSTOM_PHOTO_UPLOAD_STARTED.event to listOf(segment),
        SegmentEvent.DISPUTE_TRANSACTION_MODAL_VIEWED.event to listOf(segment),
        SegmentEvent.EDIT_ALLOWANCE_VIEWED.event to listOf(segment),
        SegmentEvent.FAMILY_SETTINGS_VIEWED.event to listOf(segment),
        SegmentEvent.GIFT_CODE_APPROVED.event to listOf(segment),
        SegmentEvent.GSR_HISTORY_PAGE_VIEWED.event to listOf(segment),
        SegmentEvent.GSR_MORE_DETAILS_VIEWED.event to listOf(segment),
        SegmentEvent.MAX_COVERAGE_SCREEN_VIEWED.event to listOf(segment),
        SegmentEvent.PARTIAL_ALLOWANCE_SETTINGS_VIEWED.event to listOf(segment),
        SegmentEvent.PIN_COMMIT_ERROR_VIEWED.event to listOf(segment),
        SegmentEvent.PIN_COMMIT_SUCCESS_VIEWED.event to listOf(segment),
        SegmentEvent.PIN_FORM_LOAD_FAILURE_SCREEN_VIEWED.event to listOf(segment),
        SegmentEvent.PIN_FORM_SUBMIT.event to listOf(segment),
        SegmentEvent.PIN_FORM_VIEWED.event to listOf(segment),
        SegmentEvent.SETTINGS_VIEWED.event to listOf(segment),
        SegmentEvent.SETTINGS_V2_VIEWED.event to listOf(segment),
        SegmentEvent.SUPPORT_CALLED.event to listOf(segment),
    )

    /**
     * Builds a new list on every call. The payload is checked only for whether one key is present,
     * never for its value.
     */
    override fun getReportersForEvent(
        eventName: String,
        payload: Map<String, *>
    ): List<EventReporter> {
        // Declared var because the mapped branch below swaps in a different list instead of
        // editing this one.
        var list = mutableListOf(
            appsFlyer, datadog, firebase, timber
        )

        // containsKey is true even when the key maps to null, so an entry with a null value still
        // selects the registration path.
        val isPreReferral = payload.containsKey("ANDROID_REG_IDENTIFIER")
        if (isPreReferral) {
            // Example: with the key present, any event name yields appsFlyer, datadog, firebase,
            // timber, registration, sentry, and eventMap is never consulted.
            list.add(registration)
        } else {
            list.add(segment)
        }

        // Always report on Sentry
        list.add(sentry)

        // Example: CTA_TAPPED's name without the key yields only segment, dropping Sentry and the
        // four base reporters. An unmapped name keeps the six-item list ending in segment, sentry.
        // toMutableList copies the stored list, so the result never aliases the map's entries.
        if (!isPreReferral) {
            // Events listed in eventMap go only to their mapped reporters.
            list = eventMap[eventName]?.toMutableList() ?: list
        }
        return list
    }
}
