/*
 * Click events from the activation fly-up: activating carries the underlying Card objects, while
 * the already-activated choice carries the UnactivatedCard entries unchanged.
 */
package me.greenlight.debit.v1.activate.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.refresh.UnactivatedCard

sealed class ActivateCardFlyUpClicks : FlyUpClicks {

    data class ClickActivateCard(val inactiveCards: List<Card>) : ActivateCardFlyUpClicks()

    data class ClickAlreadyActivatedCard(val unactivatedCards: List<UnactivatedCard>) : ActivateCardFlyUpClicks()
}
