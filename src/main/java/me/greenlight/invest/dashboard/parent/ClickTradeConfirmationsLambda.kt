/*
 * Maps a Unit click callback to the ClickTradeConfirmations action and ignores its argument.
 */
package me.greenlight.invest.dashboard.parent

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ClickTradeConfirmationsLambda : Function1<Unit, InvestDashboardAction> {
    override fun invoke(it: Unit): InvestDashboardAction = InvestDashboardAction.ClickTradeConfirmations
}
