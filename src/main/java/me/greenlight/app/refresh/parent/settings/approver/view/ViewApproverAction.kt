/*
 * Lists the actions the view-approver screen can dispatch, from starting with an approver through
 * the remove-approver prompt and its cancel or confirm outcome.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseAction

sealed class ViewApproverAction : BaseAction() {

  object Noop : ViewApproverAction()

  object Navigated : ViewApproverAction()

  object PromptDisplayed : ViewApproverAction()

  object ClickRemoveApprover : ViewApproverAction()

  object ClickCancelRemoveApprover : ViewApproverAction()

  /**
   * Carries the id of the approver to remove.
   */
  data class ClickConfirmRemoveApprover(val approverId: Int) : ViewApproverAction()

  data class Start(val approver: User) : ViewApproverAction()
}
