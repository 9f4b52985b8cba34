/*
 * Wraps an allowances response in StartAllowanceModule. apply narrows the declared DashboardState
 * result to that subtype.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

object OnCardSuccessAllowanceMapper : Function<AllowancesResponse, DashboardState> {

    override fun apply(it: AllowancesResponse): DashboardState.StartAllowanceModule {
        return DashboardState.StartAllowanceModule(it)
    }
}
