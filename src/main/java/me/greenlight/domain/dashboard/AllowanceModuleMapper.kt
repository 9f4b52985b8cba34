/*
 * Turns an allowance response into the dashboard state that starts the allowance module, carrying
 * that response.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.rules.AllowanceResponse

private object AllowanceModuleMapper : (AllowanceResponse) -> DashboardState {
    override fun invoke(allowance: AllowanceResponse): DashboardState {
        return DashboardState.StartAllowanceModule(allowance)
    }
}
