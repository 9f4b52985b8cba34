/*
 * Maps any failure while deleting a one-time chore to its error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object DeleteOneTimeChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.DeleteOneTimeChore.Error(t)
}
