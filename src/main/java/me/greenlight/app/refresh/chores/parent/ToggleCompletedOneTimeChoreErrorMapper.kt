/*
 * Turns any Throwable into CompleteOneTimeChore.Error, so a failed one-time chore toggle becomes a
 * state value.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object ToggleCompletedOneTimeChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.CompleteOneTimeChore.Error {
        return ParentChoresState.CompleteOneTimeChore.Error(it)
    }
}
