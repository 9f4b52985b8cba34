/*
 * Closed set of one-shot UI effects for the autopay setup screen, each subtype carrying only the
 * data its effect needs, such as the current payment choice for a bottom sheet or the limits for
 * custom amount entry. Because the class is sealed, a `when` over these effects can be exhaustive.
 */
package me.greenlight.credit.autopay.setup

import me.greenlight.credit.autopay.review.CreditSelectedAutoPayData
import me.greenlight.credit.payments.CreditPaymentUiModel
import me.greenlight.credit.payments.PaymentSubType

sealed class CreditSetUpAutoPaySideEffect {
    data class ShowPaymentAmountBottomSheet(
        val selectedPaymentAmount: PaymentSubType?
    ) : CreditSetUpAutoPaySideEffect()

    data class ShowBankAccountBottomSheet(
        val availableBankAccounts: CreditPaymentUiModel.BankAccounts
    ) : CreditSetUpAutoPaySideEffect()

    /**
     * Carries the upper limit next to the starting value, with no check here that one stays within
     * the other.
     */
    data class NavigateToCustomAmount(
        val maxAmount: Double,
        val initialAmount:Double
    ) : CreditSetUpAutoPaySideEffect()

    data class NavigateToAutoPayReviewFragment(
        val creditSelectedAutoPayData: CreditSelectedAutoPayData,
        val actionDisclaimerPartOne: String,
        val actionDisclaimerPartTwo: String
    ) : CreditSetUpAutoPaySideEffect()

    object ShowLoadingToast : CreditSetUpAutoPaySideEffect()

    object HideLoadingToast : CreditSetUpAutoPaySideEffect()

    object DismissBottomSheet : CreditSetUpAutoPaySideEffect()
}
