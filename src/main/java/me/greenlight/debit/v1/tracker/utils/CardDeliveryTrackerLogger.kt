/*
 * Reports card tracker views to analytics as the Segment CARD_TRACKER_VIEWED event.
 */
package me.greenlight.debit.v1.tracker.utils

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class CardDeliveryTrackerLogger @Inject constructor(private val analytics: Analytics) {
    fun logCardTrackerViewed() {
        analytics.logEvent(SegmentEvent.CARD_TRACKER_VIEWED.event)
    }
}
