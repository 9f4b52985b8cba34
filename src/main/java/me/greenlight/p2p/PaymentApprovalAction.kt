/*
 * User actions on a payment approval screen: view, approve, decline and done.
 */
package me.greenlight.p2p

sealed class PaymentApprovalAction {
    object ViewScreen : PaymentApprovalAction()
    object ApprovePayment : PaymentApprovalAction()
    object DeclinePayment : PaymentApprovalAction()
    object ClickDone : PaymentApprovalAction()
}
