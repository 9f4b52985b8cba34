/*
 * Turns any Throwable into ChoresUpdated.Error, so a failed single-chore update becomes a state
 * value.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object UpdateChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.ChoresUpdated.Error {
        return ParentChoresState.ChoresUpdated.Error(it)
    }
}
