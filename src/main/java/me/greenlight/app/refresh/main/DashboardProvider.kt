/*
 * Factory that creates a fresh DashboardFragment on each call, without arguments.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.dashboard.DashboardFragment

object DashboardProvider : () -> DashboardFragment {
	override fun invoke(): DashboardFragment {
		return DashboardFragment.newInstance()
	}
}
