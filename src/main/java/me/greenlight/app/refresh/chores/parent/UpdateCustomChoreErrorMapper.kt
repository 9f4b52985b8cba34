/*
 * Turns any failure from updating a single custom chore into a CustomChoreUpdated.Error state that
 * carries the throwable.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object UpdateCustomChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable): ParentChoresState.CustomChoreUpdated.Error =
            ParentChoresState.CustomChoreUpdated.Error(t)
}
