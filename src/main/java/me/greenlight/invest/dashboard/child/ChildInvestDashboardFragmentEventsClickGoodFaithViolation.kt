/*
 * Maps a Unit event to the good-faith violation dialog click action, ignoring its input.
 */
package me.greenlight.invest.dashboard.child

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ChildInvestDashboardFragmentEventsClickGoodFaithViolation : (Unit) -> InvestDashboardAction {
    override fun invoke(it: Unit) = InvestDashboardAction.ClickGoodFaithViolationDialog
}
