/*
 * Lists one-off UI actions the review-payment flow can emit. The parameterless ones are singleton
 * objects, and the others carry their text.
 */
package me.greenlight.credit.reviewpayment

sealed class CreditReviewPaymentSideEffect {

    data class ShowSuccessFlyUp(val title: String, val description: String) : CreditReviewPaymentSideEffect()
    data class NavigateToPaymentDisclaimer(val disclaimer: String) : CreditReviewPaymentSideEffect()
    object ShowLoadingToast : CreditReviewPaymentSideEffect()
    object HideLoadingToast : CreditReviewPaymentSideEffect()
    object NavigateToCreditHomeScreen : CreditReviewPaymentSideEffect()
    object ClearBackStack : CreditReviewPaymentSideEffect()
    object NavigateToEditPayment : CreditReviewPaymentSideEffect()
}
