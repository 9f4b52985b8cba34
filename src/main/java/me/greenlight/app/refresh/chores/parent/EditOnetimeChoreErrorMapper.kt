/*
 * Maps any failure while editing a one-time chore to its error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object EditOnetimeChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.EditOnetimeChore.Error(t)
}
