/*
 * Wraps the given string, unchanged, in a GoodFaithViolationDisplayed state.
 */
package me.greenlight.invest.dashboard

internal object DisplayGoodFaithViolationDialogMapper : (String) -> InvestDashboardState{
    override fun invoke(it: String) = InvestDashboardState.GoodFaithViolationDisplayed(it)
}
