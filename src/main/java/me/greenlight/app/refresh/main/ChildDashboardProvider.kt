/*
 * No-argument factory for ChildAppDashboardFragment, built the same way as in
 * ChildDashboardAltProvider.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment

object ChildDashboardProvider :
    () -> ChildAppDashboardFragment {
    override fun invoke(): ChildAppDashboardFragment {
        return ChildAppDashboardFragment.newInstance()
    }
}
