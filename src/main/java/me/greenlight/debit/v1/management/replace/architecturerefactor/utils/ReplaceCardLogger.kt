/*
 * Sends replace-card analytics events through Analytics under SegmentEvent names. The card-related
 * events attach the active child's card id, read from FamilyManager when the event is logged. The
 * class keeps no state between calls.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.utils

import javax.inject.Inject

import me.greenlight.debit.v1.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

class ReplaceCardLogger @Inject constructor(
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val familyManager: FamilyManager
) {
    fun logDisputeTransactionModalViewed() {
        // The card-id property key comes from a string resource here, while the order event uses
        // SegmentKeys.CARD_ID.
        analytics.logEvent(
            SegmentEvent.DISPUTE_TRANSACTION_MODAL_VIEWED.event,
            mapOf(
                resourceProvider.getString(R.string.debit_analytics_property_key_card_id) to familyManager.activeChild.cardId
            )
        )
    }

    fun logSupportCalled() {
        analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
    }

    /**
     * reportedState is sent unchanged as the replacement type, and ACTION is always true. Example:
     * true becomes shipping type "expedited" and false becomes "standard".
     */
    fun logCardReplacementOrderSubmitted(reportedState: String, isExpeditedShippingSelected: Boolean) {
        analytics.logEvent(
            SegmentEvent.CARD_REPLACEMENT_ORDER_SUBMITTED.event,
            mapOf(
                SegmentKeys.CARD_ID.value to familyManager.activeChild.cardId,
                SegmentKeys.ACTION.value to true,
                SegmentKeys.REPLACEMENT_TYPE.value to reportedState,
                SegmentKeys.SHIPPING_TYPE.value to (if (isExpeditedShippingSelected) "expedited" else "standard")
            )
        )
    }
}
