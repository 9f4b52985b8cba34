/*
 * Maps any fly-up click to the navigate-to-credit-home action, ignoring the click itself.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

object CreditAuthUserFlyUpClickMapper : (FlyUpClicks) -> DashboardAction.NavigateToCreditHome {
    /**
     * Every input returns the same object.
     */
    override fun invoke(it: FlyUpClicks): DashboardAction.NavigateToCreditHome {
        return DashboardAction.NavigateToCreditHome
    }
}
