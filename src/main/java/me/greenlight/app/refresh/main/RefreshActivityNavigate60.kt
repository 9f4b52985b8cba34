/*
 * Stateless singleton factory that builds a DashboardFragment through newInstance with no child
 * id.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.dashboard.DashboardFragment

internal object RefreshActivityNavigate60 : Lambda<DashboardFragment>(0), Function0<DashboardFragment> {

	override fun invoke(): DashboardFragment = DashboardFragment.newInstance()
}
