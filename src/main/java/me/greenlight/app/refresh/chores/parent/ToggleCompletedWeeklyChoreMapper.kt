/*
 * Wraps the single ChoreActualResponse returned after toggling a weekly chore in a
 * WeeklyChoreChecked.Success state, passing it through without change.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse

internal object ToggleCompletedWeeklyChoreMapper : Function<ChoreActualResponse, ParentChoresState.WeeklyChoreChecked.Success> {
    override fun apply(chore: ChoreActualResponse): ParentChoresState.WeeklyChoreChecked.Success {
        return ParentChoresState.WeeklyChoreChecked.Success(chore)
    }
}
