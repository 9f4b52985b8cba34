/*
 * Maps a Unit event to the tax documents click action, ignoring the input.
 */
package me.greenlight.invest.dashboard.child

import me.greenlight.invest.dashboard.InvestDashboardAction

internal object ChildInvestDashboardFragmentEventsClickTaxDocs : (Unit) -> InvestDashboardAction {
    override fun invoke(it: Unit) = InvestDashboardAction.ClickTaxDocuments
}
