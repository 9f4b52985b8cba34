/*
 * Wraps Analytics so custom card screens can fire fixed events without building event names or
 * property maps themselves. Photo upload start and completion use the segment event enum, while
 * cancellation takes its name from a different event enum's value(). Both tap methods send the
 * same CTA tapped event and differ only in the property they attach.
 */
package me.greenlight.debit.v1.customcard.addphoto.update.utils

import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

class CustomCardLogger(private val analytics: Analytics) {

    fun logCustomPhotoUploadStarted() {
        analytics.logEvent(SegmentEvent.CUSTOM_PHOTO_UPLOAD_STARTED.event)
    }

    fun logCustomPhotoUploadCompleted() {
        analytics.logEvent(SegmentEvent.CUSTOM_PHOTO_UPLOAD_COMPLETED.event)
    }

    fun logCustomCardFlowCancelled() {
        analytics.logEvent(AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())
    }

    /**
     * The caller's optionTapped string is sent unchanged as the value of the shipping option
     * property.
     */
    fun logCardSelectorShippingOptionTapped(optionTapped: String) {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf<String, String>(SegmentKeys.SHIPPING_OPTION_TAPPED.value to optionTapped)
        )
    }

    /**
     * Sends a fixed literal user action, so this tap has no caller-supplied value.
     */
    fun logCardSelectorMidTierShippingOptionFlyUpOkayClicked() {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf(
                SegmentKeys.USER_ACTION.value to "shipping_option_fly_up_okay_clicked"
            )
        )
    }
}
