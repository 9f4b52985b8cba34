/*
 * Creates a new ChildAppDashboardFragment on each invocation and needs no state or arguments.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment

object ChildDashboardAltProvider : () -> ChildAppDashboardFragment {
	override fun invoke(): ChildAppDashboardFragment {
		return ChildAppDashboardFragment.newInstance()
	}
}
