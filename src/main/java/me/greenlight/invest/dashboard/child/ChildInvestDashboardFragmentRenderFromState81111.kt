/*
 * Error screen refresh callback; each call asks the fragment to reload the dashboard.
 */
package me.greenlight.invest.dashboard.child

internal class ChildInvestDashboardFragmentRenderFromState81111(
    private val fragment: ChildInvestDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.refreshInvestDashboard()
    }
}
