/*
 * Maps any failure while deleting custom chores to the custom-chores error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object DeleteCustomChoresErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.CustomChoresDeleted.Error(t)
}
