/*
 * Creates a DashboardFragment on each call, the same way DashboardProvider does.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.dashboard.DashboardFragment

object ParentDashboardProvider :
    () -> DashboardFragment {
    override fun invoke(): DashboardFragment {
        return DashboardFragment.newInstance()
    }
}
