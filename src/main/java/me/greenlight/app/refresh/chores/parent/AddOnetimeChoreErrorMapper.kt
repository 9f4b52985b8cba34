/*
 * Wraps any failure from adding a one-time chore into the matching error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object AddOnetimeChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.AddOnetimeChore.Error(t)
}
