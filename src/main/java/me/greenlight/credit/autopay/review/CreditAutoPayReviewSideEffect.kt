/*
 * One-shot effects for the auto-pay review screen: showing and hiding a loading toast, showing
 * scheduled-payment success, navigating and clearing the back stack.
 */
package me.greenlight.credit.autopay.review

sealed class CreditAutoPayReviewSideEffect {
    data class ShowLoadingToast(val message: String) : CreditAutoPayReviewSideEffect()

    object HideLoadingToast : CreditAutoPayReviewSideEffect()

    data class ShowPaymentScheduledSuccess(val subtitle: String) : CreditAutoPayReviewSideEffect()

    object NavigateToEditSettings : CreditAutoPayReviewSideEffect()

    object NavigateToCreditHomeScreen : CreditAutoPayReviewSideEffect()

    /**
     * Carries the disclaimer text to show on the authorization screen.
     */
    data class NavigateToAutomaticPaymentAuthorizationDisclaimer(val disclaimer: String) : CreditAutoPayReviewSideEffect()

    object ClearBackStack : CreditAutoPayReviewSideEffect()
}
