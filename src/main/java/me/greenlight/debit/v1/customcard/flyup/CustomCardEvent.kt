/*
 * Custom card fly-up analytics events, each constant holding the name string sent to the analytics
 * logger.
 */
package me.greenlight.debit.v1.customcard.flyup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class CustomCardEvent(val event: String) {
    ENTERED_CUSTOM_CARD_FLOW(event = "entered-custom-card-flow"),
    NO_THANKS(event = "no_thanks"),
    EXIT(event = "x_button"),
}
