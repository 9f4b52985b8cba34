/*
 * Turns any Throwable into ChoresSchedulesUpdated.Error, so a failed schedules update becomes a
 * state value for consumers.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object UpdateChoresErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.ChoresSchedulesUpdated.Error {
        return ParentChoresState.ChoresSchedulesUpdated.Error(it)
    }
}
