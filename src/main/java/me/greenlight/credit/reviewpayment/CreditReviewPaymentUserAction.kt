/*
 * A sealed set of four actions, so a `when` over them can be exhaustive; only ViewScreen carries
 * data, the others are singletons.
 */
package me.greenlight.credit.reviewpayment

sealed class CreditReviewPaymentUserAction {

    /**
     * reviewPaymentData is nullable, so handlers must cover null.
     */
    data class ViewScreen(
        val reviewPaymentData: CreditReviewPaymentData?,
        val actionDisclaimerPartOne: String,
        val actionDisclaimerPartTwo: String
    ) : CreditReviewPaymentUserAction()

    object ClickDisclaimer : CreditReviewPaymentUserAction()

    object ClickEdit : CreditReviewPaymentUserAction()

    object ClickConfirmPayment : CreditReviewPaymentUserAction()
}
