/*
 * Turns a Unit click callback into the good faith violation dialog action. The Unit argument is
 * ignored.
 */
package me.greenlight.invest.dashboard.parent

import me.greenlight.invest.dashboard.InvestDashboardAction

/**
 * Its return type is the specific action type, not the general InvestDashboardAction.
 */
internal object ClickGoodFaithViolationLambda : Function1<Unit, InvestDashboardAction.ClickGoodFaithViolationDialog> {
    override fun invoke(it: Unit): InvestDashboardAction.ClickGoodFaithViolationDialog = InvestDashboardAction.ClickGoodFaithViolationDialog
}
