/*
 * Declares how add-approver actions become state streams. It has the inherited perform entry point
 * and one handler per action kind. Each handler returns a Flowable, so a single action can emit
 * several states in order, or none.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface AddApproverUseCase :
  UseCase<AddApproverAction, AddApproverState> {

  fun navigated(action: AddApproverAction.Navigated): Flowable<out AddApproverState>

  fun noop(action: AddApproverAction.Noop): Flowable<out AddApproverState>

  fun clickAddFromContacts(action: AddApproverAction.PickFromContacts): Flowable<out AddApproverState>

  fun toggleAcceptTerms(action: AddApproverAction.ToggleAcceptTerms): Flowable<out AddApproverState>

  fun clickAddApprover(action: AddApproverAction.ClickAddApprover): Flowable<out AddApproverState>

  fun clickCancelAddApprover(action: AddApproverAction.ClickCancelAddApprover): Flowable<out AddApproverState>

  fun clickSaveApprover(action: AddApproverAction.ClickSaveApprover): Flowable<out AddApproverState>

}
