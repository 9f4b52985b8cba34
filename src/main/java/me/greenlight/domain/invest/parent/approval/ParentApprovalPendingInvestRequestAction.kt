package me.greenlight.domain.invest.parent.approval

/**
 * Actions for a pending invest request. One carries the request itself, one carries a message, and
 * four are singleton objects with no data.
 */
sealed class ParentApprovalPendingInvestRequestAction {

    data class ViewCreated(val pendingInvestRequest: PendingInvestRequest) : ParentApprovalPendingInvestRequestAction()

    data class RecurringInvestmentConfirmation(val message: String) : ParentApprovalPendingInvestRequestAction()

    object DeclinePendingInvestRequest : ParentApprovalPendingInvestRequestAction()
    object ButtonApproveClicked : ParentApprovalPendingInvestRequestAction()
    object ButtonDeclineClicked : ParentApprovalPendingInvestRequestAction()
    object CancelRecurringInvestAccepted : ParentApprovalPendingInvestRequestAction()
}
