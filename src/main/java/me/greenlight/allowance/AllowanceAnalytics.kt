/*
 * Turns allowance actions and saved allowance data into analytics events sent through the injected
 * Analytics. Each public method maps one user action to a SegmentEvent, adding properties for
 * chores CTAs and payout settings. Saving an allowance logs two events in sequence from one
 * response. Private helpers translate payout types, frequencies and weekday indexes into event
 * values, and use null where a property does not apply.
 */
package me.greenlight.allowance

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.rules.AllowanceAllocation
import me.greenlight.platform.core.data.rules.AllowanceFrequency
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class AllowanceAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Weekday names are read once, on the first weekly or biweekly frequency event. The array is
     * indexed by payoutDay, so its order must match the payout day numbering.
     */
    private val daysOfWeek by lazy {
        resourceProvider.getStringArray(R.array.allowance_days_of_week).toList()
    }

    /**
     * Logs the allocations event first, then the frequency event, both from the same response.
     */
    fun logAllowanceSavedEvents(allowanceResponse: AllowanceResponse) {
        logAllowanceAllocationsSetEvent(allowanceResponse)
        logAllowanceFrequencySetEvent(allowanceResponse)
    }

    fun logOnboardingCompleteEvent() =
        analytics.logEvent(SegmentEvent.ALLOWANCE_ONBOARDING_COMPLETE.event)

    fun logScreenViewEvent(allowanceScreenViewEvent: AllowanceScreenViewEvent) =
        analytics.logEvent(allowanceScreenViewEvent.segmentEvent.event)

    /**
     * Any payout type other than FLAT_RATE counts as enabled. For example, FLAT_RATE sends
     * enabled=false and setting=null, while PARTIAL_FLAT_RATE sends true and "partial".
     */
    fun logConnectToChoresSettingChangedEvent(payoutType: AllowancePayoutType) =
        analytics.logEvent(
            SegmentEvent.PARTIAL_ALLOWANCE_SETTINGS_CHANGED.event,
            mapOf(
                "enabled" to (payoutType != AllowancePayoutType.FLAT_RATE),
                "setting" to getPayoutTypeSegmentName(payoutType)
            )
        )

    fun logChoresStatusClickEvent(choresStatus: RecurringChoresStatus) {
        // Only AT_LEAST_ONE maps to the check CTA; every other status is treated as needing setup.
        val propertyName = if (choresStatus == RecurringChoresStatus.AT_LEAST_ONE) {
            "Allowance Page Check Chores CTA"
        } else {
            "Allowance Page Setup Chores CTA"
        }

        logAllowanceCtaClickEvent(propertyName)
    }

    fun logAllowanceCancelledEvent() =
        analytics.logEvent(SegmentEvent.ALLOWANCE_CANCELLED.event)

    fun logAllowancePausedEvent() =
        analytics.logEvent(SegmentEvent.ALLOWANCE_PAUSED.event)

    fun logAllowanceResumedEvent() =
        analytics.logEvent(SegmentEvent.ALLOWANCE_RESUMED.event)

    fun logConnectToChoresUnengagedClickEvent() =
        logAllowanceCtaClickEvent("Partial Allowance Unengaged CTA")

    fun logConnectToChoresEngagedClickEvent() =
        logAllowanceCtaClickEvent("Partial Allowance Engaged CTA")

    private fun logAllowanceCtaClickEvent(propertyName: String) =
        analytics.logEvent(SegmentEvent.CTA_TAPPED.event, mapOf("name" to propertyName))

    private fun getPayoutTypeSegmentName(payoutType: AllowancePayoutType): String? =
        when (payoutType) {
            AllowancePayoutType.PARTIAL_FLAT_RATE -> PARTIAL_FLAT_RATE_SEGMENT_NAME
            AllowancePayoutType.CONDITIONAL_FLAT_RATE -> CONDITIONAL_FLAT_RATE_SEGMENT_NAME
            else -> null
        }

    private fun logAllowanceAllocationsSetEvent(allowanceResponse: AllowanceResponse) {
        // Allocation titles become property keys, so a duplicate title keeps the last percentage
        // and a title of total_amount would replace the total. For example, total 10 with Spend 50
        // and Save 50 gives total_amount=10, Spend=50, Save=50.
        val propertyMap = mutableMapOf<String, BigDecimal?>("total_amount" to allowanceResponse.totalAmount)
        allowanceResponse.allocations.forEach { paymentAllocation: AllowanceAllocation ->
            propertyMap += Pair(paymentAllocation.title, paymentAllocation.percentage)
        }
        analytics.logEvent(SegmentEvent.ALLOWANCE_SET.event, propertyMap)
    }

    private fun logAllowanceFrequencySetEvent(allowanceResponse: AllowanceResponse) {
        // At most one of day_of_week and day_of_month is non-null. For example, WEEKLY with
        // payoutDay 2 sends the third weekday name and no day of month, while NONE sends all three
        // as null.
        analytics.logEvent(
            SegmentEvent.ALLOWANCE_FREQUENCY_SET.event,
            mapOf(
                "frequency" to getSegmentFormattedFrequency(allowanceResponse.frequency),
                "day_of_week" to getDayOfWeek(allowanceResponse.frequency, allowanceResponse.payoutDay),
                "day_of_month" to getDayOfMonth(allowanceResponse.frequency, allowanceResponse.payoutDay)
            )
        )
    }

    /**
     * The when is exhaustive over the enum, so adding a frequency fails compilation here until it
     * gets a value.
     */
    private fun getSegmentFormattedFrequency(frequency: AllowanceFrequency): String? =
        when (frequency) {
            AllowanceFrequency.NONE -> null
            AllowanceFrequency.WEEKLY -> "weekly"
            AllowanceFrequency.BIWEEKLY -> "biweekly"
            AllowanceFrequency.MONTHLY -> "monthly"
        }

    private fun getDayOfMonth(frequency: AllowanceFrequency, payoutDay: Int) =
        if (frequency == AllowanceFrequency.MONTHLY) payoutDay else null

    private fun getDayOfWeek(frequency: AllowanceFrequency, payoutDay: Int) =
        if (frequency == AllowanceFrequency.WEEKLY || frequency == AllowanceFrequency.BIWEEKLY) {
            // payoutDay must be a valid index into daysOfWeek, or this lookup throws.
            daysOfWeek[payoutDay]
        } else {
            null
        }

    companion object {
        const val PARTIAL_FLAT_RATE_SEGMENT_NAME = "partial"
        const val CONDITIONAL_FLAT_RATE_SEGMENT_NAME = "conditional"
    }
}
