/*
 * Maps any failure while deleting standard chores to the standard-chores error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object DeleteStandardChoresErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.StandardChoresDeleted.Error(t)
}
