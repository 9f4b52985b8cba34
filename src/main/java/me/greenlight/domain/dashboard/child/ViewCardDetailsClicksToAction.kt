/*
 * Maps the ICPFlyUpClicks view-card-details click to ClickViewDetail; every other click, of any
 * type, yields Noop.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.flyup.ICPFlyUpClicks

internal object ViewCardDetailsClicksToAction : (FlyUpClicks) -> DashboardAction {
    override fun invoke(it: FlyUpClicks): DashboardAction {
        return when (it) {
            is ICPFlyUpClicks.ClickViewCardDetails -> DashboardAction.ClickViewDetail
            else -> DashboardAction.Noop
        }
    }
}
