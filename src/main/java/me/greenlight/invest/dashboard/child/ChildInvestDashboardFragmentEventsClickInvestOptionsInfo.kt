/*
 * Maps a Unit event to the invest options info click action, ignoring the input.
 */
package me.greenlight.invest.dashboard.child

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ChildInvestDashboardFragmentEventsClickInvestOptionsInfo : (Unit) -> InvestDashboardAction {
    override fun invoke(it: Unit) = InvestDashboardAction.ClickInvestOptionsInfo
}
