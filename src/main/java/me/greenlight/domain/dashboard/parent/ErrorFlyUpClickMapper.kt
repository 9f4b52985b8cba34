/*
 * Maps any fly-up click to the contact-support action; the click's type and data are never read.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

object ErrorFlyUpClickMapper : (FlyUpClicks) -> DashboardAction.ClickContactSupport {
    override fun invoke(it: FlyUpClicks): DashboardAction.ClickContactSupport {
        return DashboardAction.ClickContactSupport
    }
}
