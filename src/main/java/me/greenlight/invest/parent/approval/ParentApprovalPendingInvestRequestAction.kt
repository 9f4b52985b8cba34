/*
 * Lists the actions involved in approving a pending invest request as a parent: view creation
 * carrying the request, the approve and decline clicks, the decline and cancel-recurring steps,
 * and a recurring investment confirmation that carries a message.
 */
package me.greenlight.invest.parent.approval

sealed class ParentApprovalPendingInvestRequestAction {
    data class ViewCreated(
        val pendingInvestRequest: PendingInvestRequest,
    ) : ParentApprovalPendingInvestRequestAction()

    object DeclinePendingInvestRequest : ParentApprovalPendingInvestRequestAction()

    object ButtonDeclineClicked : ParentApprovalPendingInvestRequestAction()

    object ButtonApproveClicked : ParentApprovalPendingInvestRequestAction()

    object CancelRecurringInvestAccepted : ParentApprovalPendingInvestRequestAction()

    data class RecurringInvestmentConfirmation(
        val message: String,
    ) : ParentApprovalPendingInvestRequestAction()
}
