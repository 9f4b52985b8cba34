/*
 * Stateless singleton factory that builds a ParentInvestDashboardFragment through its no-argument
 * newInstance, for use as a () -> Fragment.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment

internal object RefreshActivityNavigate54_2_1 : Lambda<ParentInvestDashboardFragment>(0),
	Function0<ParentInvestDashboardFragment> {

	override fun invoke(): ParentInvestDashboardFragment = ParentInvestDashboardFragment.newInstance()
}
