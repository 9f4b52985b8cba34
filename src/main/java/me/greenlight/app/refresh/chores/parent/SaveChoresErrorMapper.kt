/*
 * Turns any Throwable into a ChoresSaved.Error state, so a failed save becomes a state value.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object SaveChoresErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.ChoresSaved.Error {
        return ParentChoresState.ChoresSaved.Error(it)
    }
}
