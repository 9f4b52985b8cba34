/*
 * User intents sent from the auto-pay review screen. ViewScreen carries the selected auto-pay
 * data, which may be null, plus two disclaimer text parts.
 */
package me.greenlight.credit.autopay.review

sealed class CreditAutoPayReviewAction {
    data class ViewScreen(
        val autoPayData: CreditSelectedAutoPayData?,
        val actionDisclaimerPartOne: String,
        val actionDisclaimerPartTwo: String,
    ) : CreditAutoPayReviewAction()

    object ClickConfirmAutoPay : CreditAutoPayReviewAction()

    object ClickEditSettings : CreditAutoPayReviewAction()

    object ClickHyperLink : CreditAutoPayReviewAction()
}
