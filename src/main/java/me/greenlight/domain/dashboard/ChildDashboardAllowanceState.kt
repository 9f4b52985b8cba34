/*
 * Wraps an allowance response unchanged in a StartAllowanceModule dashboard state, without reading
 * or altering any field.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartAllowanceModule
import me.greenlight.platform.core.data.rules.AllowanceResponse

object ChildDashboardAllowanceState : Function1<AllowanceResponse, DashboardState> {
    override fun invoke(allowance: AllowanceResponse): StartAllowanceModule {
        return StartAllowanceModule(allowance)
    }
}
