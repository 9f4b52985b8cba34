/*
 * Logs the gift-link-shared Segment event through the injected analytics service on each
 * giftLinkShared call.
 */
package me.greenlight.gift.validate

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import javax.inject.Inject

class GiftAnalytics @Inject constructor(
  val analytics: Analytics,
) {
  fun giftLinkShared() {
    analytics.logEvent(SegmentEvent.GIFT_LINK_SHARED.event)
  }
}
