/*
 * Turns a view-card-details click into the card management hub navigation check, forwarding the
 * children with digital cards available.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUpClick

object InstantCardFlyUpClickMapper : (FlyUpClicks) -> DashboardAction.CheckCardManagementHubNavigation {
    override fun invoke(it: FlyUpClicks): DashboardAction.CheckCardManagementHubNavigation {
        // The click must be ViewCardDetails; any other type makes the cast throw
        // ClassCastException.
        return DashboardAction.CheckCardManagementHubNavigation(
            (it as InstantCardFlyUpClick.ViewCardDetails).childrenWithDigitalCardsAvailable
        )
    }
}
