/*
 * Declares the parent chores logic as one method per ParentChoresAction subtype. Each method turns
 * that action into a Flowable of ParentChoresState values. These states are the type that
 * ParentChoresReducer takes as input.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ParentChoresUseCase : UseCase<ParentChoresAction, ParentChoresState> {
    /**
     * Flowable<out ParentChoresState> is covariant, so an implementation can return a Flowable of
     * one concrete state subtype without a cast.
     */
    fun started(action: ParentChoresAction.Start): Flowable<out ParentChoresState>
    fun refreshed(action: ParentChoresAction.Refresh): Flowable<out ParentChoresState>
    fun navigated(action: ParentChoresAction.Navigated): Flowable<out ParentChoresState>

    /**
     * Each handler takes its own action subtype, so the parameter type alone decides which method
     * an action belongs to.
     */
    fun getWeeklyChores(action: ParentChoresAction.WeeklyChores): Flowable<out ParentChoresState>
    fun getChildTemplates(action: ParentChoresAction.ChildTemplates): Flowable<out ParentChoresState>
    fun standardChores(action: ParentChoresAction.StandardChores): Flowable<out ParentChoresState>
    fun deleteStandardChores(action: ParentChoresAction.DeleteStandardChores): Flowable<out ParentChoresState>
    fun deleteCustomChores(action: ParentChoresAction.DeleteCustomChores): Flowable<out ParentChoresState>
    fun updateCustomChores(action: ParentChoresAction.UpdateCustomChores): Flowable<out ParentChoresState>
    fun saveChores(action: ParentChoresAction.SaveChores): Flowable<out ParentChoresState>
    fun updateChores(action: ParentChoresAction.UpdateChores): Flowable<out ParentChoresState>
    /**
     * Because each method returns a stream, an implementation may emit several states for a single
     * action rather than exactly one.
     */
    fun toggleCompletedWeeklyChore(action: ParentChoresAction.CheckWeeklyChore): Flowable<out ParentChoresState>
    fun clickPay(action: ParentChoresAction.ClickPay): Flowable<out ParentChoresState>
    fun loadSpendingRuleSummary(action: ParentChoresAction.LoadSpendingRuleSummary): Flowable<out ParentChoresState>
    fun updateCustomChore(action: ParentChoresAction.UpdateCustomChore): Flowable<out ParentChoresState>
    fun updateChore(action: ParentChoresAction.UpdateChore): Flowable<out ParentChoresState>
    fun retrieveAllowance(action: ParentChoresAction.RetrieveAllowance): Flowable<out ParentChoresState>

    /**
     * These are the one-time chore handlers. The reducer has explicit branches for the
     * CompleteOneTimeChore Success and Error states, which share a name with the action that
     * toggleCompletedOneTimeChore takes.
     */
    fun addOnetimeChore(action: ParentChoresAction.AddOnetimeChore):Flowable<out ParentChoresState>
    fun clickParentOneTimeAddChore(action:ParentChoresAction.ClickParentOneTimeAddChore):Flowable<out ParentChoresState>
    fun clickParentWeeklyChoreItem(action:ParentChoresAction.ClickParentWeeklyChoreItem):Flowable<out ParentChoresState>
    fun clickParentOneTimeChoreItem(action:ParentChoresAction.ClickParentOneTimeChoreItem):Flowable<out ParentChoresState>
    fun deleteOneTimeChore(action: ParentChoresAction.DeleteOneTimeChore):Flowable<out ParentChoresState>
    fun editOnetimeChore(action:ParentChoresAction.EditOnetimeChore):Flowable<out ParentChoresState>
    fun toggleCompletedOneTimeChore(action:ParentChoresAction.CompleteOneTimeChore):Flowable<out ParentChoresState>
    fun completeOnetimeChoreDetail(action:ParentChoresAction.CompleteOneTimeChoreDetail):Flowable<out ParentChoresState>
    /**
     * noop still returns a Flowable, so even an action with no effect goes through the same
     * stream-returning contract as every other handler.
     */
    fun noop(action: ParentChoresAction.Noop): Flowable<out ParentChoresState>
}
