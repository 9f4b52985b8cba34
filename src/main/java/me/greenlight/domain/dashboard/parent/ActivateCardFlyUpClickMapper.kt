/*
 * Maps activate-card fly-up clicks to dashboard actions and copies each click's card list into the
 * action. Any other click type yields Noop.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.debit.v1.activate.flyup.ActivateCardFlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

object ActivateCardFlyUpClickMapper : (FlyUpClicks) -> DashboardAction {
    override fun invoke(it: FlyUpClicks): DashboardAction {
        return if (it is ActivateCardFlyUpClicks.ClickActivateCard)
            DashboardAction.ClickFlyUpActivateCard(
                inactiveCards = it.inactiveCards
            )
        else if (it is ActivateCardFlyUpClicks.ClickAlreadyActivatedCard) {
            DashboardAction.ClickActivateCardFlyUpAlreadyActivated(
                unactivatedCards = it.unactivatedCards
            )
        } else
            DashboardAction.Noop
    }
}
