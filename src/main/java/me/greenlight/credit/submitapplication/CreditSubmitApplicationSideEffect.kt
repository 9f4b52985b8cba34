/*
 * One-shot view model events: close this screen, or open the approval, denial or delayed-review
 * screen.
 */
package me.greenlight.credit.submitapplication

sealed class CreditSubmitApplicationSideEffect {
    object NavigateBack : CreditSubmitApplicationSideEffect()
    object NavigateToCreditApproval : CreditSubmitApplicationSideEffect()
    object NavigateToCreditDenial : CreditSubmitApplicationSideEffect()
    object NavigateToCreditDelayedReview : CreditSubmitApplicationSideEffect()
}
