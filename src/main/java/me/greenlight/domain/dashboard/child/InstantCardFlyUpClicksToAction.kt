/*
 * Turns every fly-up click, ignoring its content, into the action that navigates to card
 * management.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

internal object InstantCardFlyUpClicksToAction : (FlyUpClicks) -> DashboardAction.NavigateToManageCard {
    override fun invoke(click: FlyUpClicks) = DashboardAction.NavigateToManageCard
}
