/*
 * Turns any Throwable into the generic ParentChoresState.Error, not a refresh-specific error
 * state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object RefreshedErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.Error {
        return ParentChoresState.Error(it)
    }
}
