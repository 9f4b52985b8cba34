/*
 * Builds a DashboardFragment for the childId of an OpenChildTab deeplink state. Any other state
 * makes the cast throw at invoke.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.dashboard.DashboardFragment

internal class RefreshActivityNavigate61(private val state: RefreshState) : Lambda<DashboardFragment>(0),
	Function0<DashboardFragment> {

	override fun invoke(): DashboardFragment =
		DashboardFragment.newInstance((state as RefreshState.HandleDeeplink.OpenChildTab).childId)
}
