/*
 * Declares one handler for each approver-screen action, each turning that action into a Flowable
 * of ViewApproverState values.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface ViewApproverUseCase : UseCase<ViewApproverAction,
        ViewApproverState> {

    fun noop(action: ViewApproverAction.Noop): Flowable<out ViewApproverState>
    fun navigated(action: ViewApproverAction.Navigated): Flowable<out ViewApproverState>
    fun clickRemoveApprover(action: ViewApproverAction.ClickRemoveApprover): Flowable<out ViewApproverState>
    fun clickCancelRemoveApprover(action: ViewApproverAction.ClickCancelRemoveApprover): Flowable<out ViewApproverState>
    fun promptDisplayed(action: ViewApproverAction.PromptDisplayed): Flowable<out ViewApproverState>
    /**
     * Because the result is a Flowable, one action can yield several states over time, such as
     * RemoveApprover.Loading followed by Success or Error.
     */
    fun clickConfirmRemoveApprover(action: ViewApproverAction.ClickConfirmRemoveApprover): Flowable<out ViewApproverState>
}
