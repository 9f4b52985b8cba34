/*
 * Lists the states the approver screen can move through, with a nested sealed family for the
 * phases of removing an approver.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class ViewApproverState : BaseState() {

    object Noop : ViewApproverState()

    object Navigated : ViewApproverState()

    object NavigateBack : ViewApproverState()

    object GenericError : ViewApproverState()

    data class Error(val throwable: Throwable) : ViewApproverState()

    data class ErrorMessage(val stringRes: Int) : ViewApproverState()

    object PromptDisplayed : ViewApproverState()

    object PromptRemoveApprover : ViewApproverState()

    /**
     * Being sealed, RemoveApprover lets one is-check match Loading, Success and Error together, as
     * the reducer does.
     */
    sealed class RemoveApprover : ViewApproverState() {
        object Loading : RemoveApprover()
        data class Success(val user: User) : RemoveApprover()
        data class Error(val error: Throwable) : RemoveApprover()
    }

    data class Start(val approver: User) : ViewApproverState()

}
