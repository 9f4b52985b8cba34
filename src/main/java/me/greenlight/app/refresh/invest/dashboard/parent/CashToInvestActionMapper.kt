/*
 * RxJava mapping function that ignores its Unit input and always returns the single
 * ClickCashToInvest action object, for use with map over click events.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object CashToInvestActionMapper : Function<Unit, InvestDashboardAction.ClickCashToInvest> {
    override fun apply(t: Unit): InvestDashboardAction.ClickCashToInvest {
        return InvestDashboardAction.ClickCashToInvest
    }
}
