/*
 * Click events from the instant-card fly-up, carrying the children list.
 */
package me.greenlight.domain.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class InstantCardFlyUpClick : FlyUpClicks {
    data class ViewCardDetails(
        val childrenWithDigitalCardsAvailable: List<Int>
    ) : InstantCardFlyUpClick()
}
