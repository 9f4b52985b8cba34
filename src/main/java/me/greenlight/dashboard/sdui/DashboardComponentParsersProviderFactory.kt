/*
 * Supplies the dashboard's component parser provider, creating a new instance on every invocation.
 */
package me.greenlight.dashboard.sdui

internal object DashboardComponentParsersProviderFactory : () -> DashboardComponentParsersProviderImpl {

	override fun invoke(): DashboardComponentParsersProviderImpl {
		return DashboardComponentParsersProviderImpl()
	}
}
