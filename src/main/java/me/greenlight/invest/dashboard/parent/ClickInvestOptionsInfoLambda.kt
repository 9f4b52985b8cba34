/*
 * Maps a Unit click callback to the ClickInvestOptionsInfo action and ignores its argument.
 */
package me.greenlight.invest.dashboard.parent

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ClickInvestOptionsInfoLambda : Function1<Unit, InvestDashboardAction> {
    override fun invoke(it: Unit): InvestDashboardAction = InvestDashboardAction.ClickInvestOptionsInfo
}
