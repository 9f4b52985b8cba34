/*
 * Defines the one-off effects the manage-payments screen can emit: navigation, a cancel dialog,
 * and loading and success toasts.
 */
package me.greenlight.credit.managepayments

sealed class CreditManagePaymentsSideEffect {
    /**
     * Carries the card's last four digits for the auto-pay screen.
     */
    data class NavigateToManageAutoPay(val cardLastFour: String) : CreditManagePaymentsSideEffect()
    object NavigatePopBackStack : CreditManagePaymentsSideEffect()
    object ShowCancelDialog : CreditManagePaymentsSideEffect()
    object ShowLoadingToast : CreditManagePaymentsSideEffect()
    object DismissLoadingToast : CreditManagePaymentsSideEffect()
    object ShowSuccessToast : CreditManagePaymentsSideEffect()
}
