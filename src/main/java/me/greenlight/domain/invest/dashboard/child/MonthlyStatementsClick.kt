/*
 * A stateless mapper from a unit click to the ClickMonthlyStatements action, which is the same
 * object each time.
 */
package me.greenlight.domain.invest.dashboard.child

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

internal object MonthlyStatementsClick : (Unit) -> InvestDashboardAction {
    override fun invoke(unit: Unit): InvestDashboardAction {
        return InvestDashboardAction.ClickMonthlyStatements
    }
}
