/*
 * Turns any Throwable into an AllowanceRetrieved.Error state, so an allowance failure becomes a
 * state value.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object AllowanceErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.AllowanceRetrieved.Error {
        return ParentChoresState.AllowanceRetrieved.Error(it)
    }
}
