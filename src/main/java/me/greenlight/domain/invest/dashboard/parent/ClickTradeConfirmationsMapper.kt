/*
 * Turns a Unit event into ClickTradeConfirmations, typed as the general InvestDashboardAction;
 * visible only in this file.
 */
package me.greenlight.domain.invest.dashboard.parent

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

private object ClickTradeConfirmationsMapper : Function1<Unit, InvestDashboardAction> {

    override fun invoke(unit: Unit) = InvestDashboardAction.ClickTradeConfirmations
}
