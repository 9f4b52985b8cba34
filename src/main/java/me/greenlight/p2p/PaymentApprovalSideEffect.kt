/*
 * Outcomes of payment approval: approved, declined, done clicked, or navigation to a retry screen
 * or back with a toast message.
 */
package me.greenlight.p2p

sealed class PaymentApprovalSideEffect {
    object PaymentApproved : PaymentApprovalSideEffect()
    object PaymentDeclined : PaymentApprovalSideEffect()
    object DoneClicked : PaymentApprovalSideEffect()
    object NavigateToRetryFailedOperationFragment : PaymentApprovalSideEffect()
    data class NavigateBackWithErrorToast(val message: String) : PaymentApprovalSideEffect()
}
