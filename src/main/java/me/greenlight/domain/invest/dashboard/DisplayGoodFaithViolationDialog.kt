/*
 * Wraps the given title, unchanged, in a GoodFaithViolationDisplayed state for the dashboard to
 * show.
 */
package me.greenlight.domain.invest.dashboard

internal object DisplayGoodFaithViolationDialog : (String) -> InvestDashboardState {
    override fun invoke(goodFaithViolationTitle: String): InvestDashboardState {
        return InvestDashboardState.GoodFaithViolationDisplayed(goodFaithViolationTitle)
    }
}
