/*
 * Declares the chores use case contract: one method per ChildChoresAction subtype, each turning
 * that action into a Flowable of ChildChoresState values.
 */
package me.greenlight.app.refresh.chores.child

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ChildChoresUseCase : UseCase<ChildChoresAction, ChildChoresState> {

    fun started(action: ChildChoresAction.Start): Flowable<out ChildChoresState>

    fun navigated(action: ChildChoresAction.Navigated): Flowable<out ChildChoresState>

    fun noop(action: ChildChoresAction.Noop): Flowable<out ChildChoresState>

    fun refresh(action: ChildChoresAction.Refresh): Flowable<out ChildChoresState>

    /**
     * Toggle and refresh operations come in one-time and weekly forms, each taking its own action
     * type.
     */
    fun toggleCompletedOneTimeChore(action: ChildChoresAction.CheckOneTimeChore): Flowable<out ChildChoresState>

    fun toggleCompletedWeeklyChore(action: ChildChoresAction.CheckWeeklyChore): Flowable<out ChildChoresState>

    fun refreshWeeklyChores(action: ChildChoresAction.RefreshWeeklyChores): Flowable<out ChildChoresState>

    fun refreshOneTimeChoreDetail(action: ChildChoresAction.RefreshOneTimeChoreDetail): Flowable<out ChildChoresState>

    fun clickChildChoreItem(action: ChildChoresAction.ClickChildChoreItem): Flowable<out ChildChoresState>
}
