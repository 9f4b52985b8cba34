/*
 * Factory object that creates a fresh ParentInvestDashboardFragment through its no-argument
 * newInstance on every call.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment

internal object ParentInvestDashboardProvider : () -> ParentInvestDashboardFragment {
    override fun invoke(): ParentInvestDashboardFragment {
        return ParentInvestDashboardFragment.newInstance()
    }
}
