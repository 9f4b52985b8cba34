/*
 * Maps any unit click to the constant ClickGoodFaithViolationDialog action and ignores its
 * argument.
 */
package me.greenlight.domain.invest.dashboard.child

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

internal object GoodFaithViolationClick : (Unit) -> InvestDashboardAction {
    override fun invoke(unit: Unit): InvestDashboardAction {
        return InvestDashboardAction.ClickGoodFaithViolationDialog
    }
}
