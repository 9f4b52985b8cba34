/*
 * Wraps an AllowancesResponse unchanged in an AllowanceRetrieved.Success state. The declared
 * result is that Success subtype, not the wider ParentChoresState.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

internal object AllowanceMapper : Function<AllowancesResponse, ParentChoresState.AllowanceRetrieved.Success> {
    override fun apply(it: AllowancesResponse): ParentChoresState.AllowanceRetrieved.Success {
        return ParentChoresState.AllowanceRetrieved.Success(it)
    }
}
