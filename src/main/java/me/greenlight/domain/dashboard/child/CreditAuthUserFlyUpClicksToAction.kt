/*
 * Maps every fly-up click, whatever its kind, to the single action that navigates to credit home.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

internal object CreditAuthUserFlyUpClicksToAction : (FlyUpClicks) -> DashboardAction.NavigateToCreditHome {
    override fun invoke(it: FlyUpClicks) = DashboardAction.NavigateToCreditHome
}
