/*
 * Turns any Throwable into the generic ParentChoresState.Error instead of a Started-specific error
 * state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object StartedErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.Error {
        return ParentChoresState.Error(it)
    }
}
