/*
 * Declares the add-approver use case as one handler per action type. Each handler turns an action
 * into a Flowable of AddApproverState values, next to the generic perform entry point inherited
 * from UseCase.
 */
package me.greenlight.settings.parent.approver.add

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface AddApproverUseCase : UseCase<AddApproverAction, AddApproverState> {
    fun clickAddApprover(action: AddApproverAction.ClickAddApprover): Flowable<out AddApproverState>
    fun clickAddFromContacts(action: AddApproverAction.PickFromContacts): Flowable<out AddApproverState>
    fun clickCancelAddApprover(action: AddApproverAction.ClickCancelAddApprover): Flowable<out AddApproverState>
    /**
     * Save only checks the input fields, while the add handler is the one that reaches the
     * repository.
     */
    fun clickSaveApprover(action: AddApproverAction.ClickSaveApprover): Flowable<out AddApproverState>
    fun navigated(action: AddApproverAction.Navigated): Flowable<out AddApproverState>
    fun noop(action: AddApproverAction.Noop): Flowable<out AddApproverState>
    fun toggleAcceptTerms(action: AddApproverAction.ToggleAcceptTerms): Flowable<out AddApproverState>
}
