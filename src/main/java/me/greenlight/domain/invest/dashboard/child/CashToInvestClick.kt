/*
 * Turns a unit click into a ClickCashToInvest dashboard action whose flag argument is always
 * false.
 */
package me.greenlight.domain.invest.dashboard.child

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

internal object CashToInvestClick : (Unit) -> InvestDashboardAction {
    override fun invoke(unit: Unit): InvestDashboardAction {
        return InvestDashboardAction.ClickCashToInvest(false)
    }
}
