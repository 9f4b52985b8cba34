/*
 * Maps a successful allowance response to DashboardState.StartAllowanceModule, carrying the whole
 * response into the state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.rules.AllowanceResponse

internal object AllowanceMapper : (AllowanceResponse) -> DashboardState {

    override fun invoke(allowanceResponse: AllowanceResponse): DashboardState =
        DashboardState.StartAllowanceModule(allowanceResponse)
}
