/*
 * Closed set of one-off effects the screen can emit: opening a PDF viewer, showing or dismissing a
 * loading toast, and moving to submission.
 */
package me.greenlight.credit.cardmembertermsandconditions

sealed class CreditCardMemberTermsAndConditionsSideEffect {
    data class NavigateToPDFViewer(
        val url: String,
        val title: Int
    ): CreditCardMemberTermsAndConditionsSideEffect()

    /**
     * Being objects, repeated emissions of either toast effect compare equal.
     */
    object DismissToast: CreditCardMemberTermsAndConditionsSideEffect()

    object ShowLoadingToast: CreditCardMemberTermsAndConditionsSideEffect()

    object NavigateToSubmitApplication: CreditCardMemberTermsAndConditionsSideEffect()
}
