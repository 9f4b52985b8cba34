/*
 * Maps any failure after the done button click to its error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object ClickDoneErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.DoneButtonClicked.Error(t)
}
