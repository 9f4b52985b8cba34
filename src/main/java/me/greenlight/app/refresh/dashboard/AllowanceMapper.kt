/*
 * Wraps an allowances response unchanged in a StartAllowanceModule state, as an RxJava Function
 * for mapping the allowances stream.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

object AllowanceMapper : Function<AllowancesResponse, DashboardState.StartAllowanceModule> {
    override fun apply(response: AllowancesResponse): DashboardState.StartAllowanceModule {
        return DashboardState.StartAllowanceModule(response)
    }
}
