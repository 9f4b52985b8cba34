/*
 * Discards its Unit input and returns the one ClickTradeConfirmations action object, letting an
 * RxJava map turn trade confirmation clicks into dashboard actions.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object TradeConfirmationsActionMapper :
    Function<Unit, InvestDashboardAction.ClickTradeConfirmations> {
    override fun apply(t: Unit): InvestDashboardAction.ClickTradeConfirmations {
        return InvestDashboardAction.ClickTradeConfirmations
    }
}
