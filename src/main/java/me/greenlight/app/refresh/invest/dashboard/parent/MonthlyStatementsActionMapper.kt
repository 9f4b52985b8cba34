/*
 * Maps each Unit emission to the ClickMonthlyStatements action object. It holds no state, so the
 * one object can serve every subscription.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object MonthlyStatementsActionMapper :
    Function<Unit, InvestDashboardAction.ClickMonthlyStatements> {
    override fun apply(t: Unit): InvestDashboardAction.ClickMonthlyStatements {
        return InvestDashboardAction.ClickMonthlyStatements
    }
}
