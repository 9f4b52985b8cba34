package me.greenlight.platform.refresh.family

import java.util.Date
import java.util.concurrent.TimeUnit
import me.greenlight.platform.core.data.card.CustomCardState

fun ActiveParent.hasOrderedACustomCard() : Boolean {
    // Skips children with no card or no custom card state, so an empty family returns false.
    return children.mapNotNull { it.card?.customCard?.state }.any { it != CustomCardState.NO_CARD_ORDERED }
}


fun ActiveParent.getlastRegisterStepEpochTimeInSeconds(): Long {
    // Falls back to the current time when no register step date is set
    return TimeUnit.SECONDS.convert(this.lastRegisterStepDate?.time ?: Date().time, TimeUnit.MILLISECONDS)
}
