/*
 * Wraps an allowances response, unchanged, as the allowance field of a StartAllowanceModule
 * dashboard state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

object AllowanceMapper: Function<AllowancesResponse, DashboardState.StartAllowanceModule> {
    override fun apply(t: AllowancesResponse): DashboardState.StartAllowanceModule {
        return DashboardState.StartAllowanceModule(allowance = t)
    }

}
