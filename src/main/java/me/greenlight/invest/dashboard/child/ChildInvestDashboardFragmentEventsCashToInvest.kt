/*
 * Maps a Unit event to the cash-to-invest click action, always passing false.
 */
package me.greenlight.invest.dashboard.child

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ChildInvestDashboardFragmentEventsCashToInvest : (Unit) -> InvestDashboardAction {
    override fun invoke(it: Unit) = InvestDashboardAction.ClickCashToInvest(false)
}
