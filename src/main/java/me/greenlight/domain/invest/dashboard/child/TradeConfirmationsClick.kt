/*
 * Turns a unit click into the ClickTradeConfirmations action, which is the same object on every
 * call.
 */
package me.greenlight.domain.invest.dashboard.child

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

internal object TradeConfirmationsClick : (Unit) -> InvestDashboardAction {
    override fun invoke(unit: Unit): InvestDashboardAction {
        return InvestDashboardAction.ClickTradeConfirmations
    }
}
