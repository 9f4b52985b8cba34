/*
 * Ignores its unit argument and returns the same ClickInvestOptionsInfo action object on every
 * call.
 */
package me.greenlight.domain.invest.dashboard.child

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

internal object InvestOptionsInfoClick : (Unit) -> InvestDashboardAction {
    override fun invoke(unit: Unit): InvestDashboardAction {
        return InvestDashboardAction.ClickInvestOptionsInfo
    }
}
