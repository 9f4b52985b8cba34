/*
 * Input whose list size drives the fly-up's text.
 */
package me.greenlight.domain.dashboard.flyup

data class InstantCardFlyUpDataModel(
    val childrenWithDigitalCardsAvailable: List<Int>
)
