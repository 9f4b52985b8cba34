/*
 * Turns a Unit event into the ClickGoodFaithViolationDialog action; private at top level, so
 * visible only in this file.
 */
package me.greenlight.domain.invest.dashboard.parent

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

private object ClickGoodFaithViolationMapper : Function1<Unit, InvestDashboardAction.ClickGoodFaithViolationDialog> {

    override fun invoke(unit: Unit) = InvestDashboardAction.ClickGoodFaithViolationDialog
}
