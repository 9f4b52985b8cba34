/*
 * Maps a Unit event to the monthly statements click action, ignoring the input value.
 */
package me.greenlight.invest.dashboard.child

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ChildInvestDashboardFragmentEventsClickMonthlyStatements : (Unit) -> InvestDashboardAction {
    override fun invoke(it: Unit) = InvestDashboardAction.ClickMonthlyStatements
}
