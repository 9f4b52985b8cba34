package me.greenlight.api.next.data.api.v1.response

/**
 * Pairs an amount held as UnitNanoValue with an integer direction; neither value may be null.
 */
data class Change(
    val amount: UnitNanoValue,
    val direction: Int
)
