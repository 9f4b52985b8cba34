/*
 * Turns any Throwable into WeeklyChoreChecked.Error, so a failed weekly-chore toggle surfaces as a
 * state value.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object ToggleCompletedWeeklyChoreErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.WeeklyChoreChecked.Error {
        return ParentChoresState.WeeklyChoreChecked.Error(it)
    }
}
