/*
 * Wraps any failure from the batch update of custom chores in a CustomChoresUpdated.Error state
 * that keeps the throwable.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object UpdateCustomChoresErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable): ParentChoresState.CustomChoresUpdated.Error =
            ParentChoresState.CustomChoresUpdated.Error(t)
}
