/*
 * Lists the one-shot commands that the fragment's handleSideEffect carries out: opening the bank,
 * date or amount option sheets, dismissing the open sheet, showing or hiding the loading toast,
 * and navigating to payment settings, custom amount, payment review or a title-and-description
 * screen. Objects carry no data, while the data classes carry the payload each target needs.
 */
package me.greenlight.credit.makeapaymenthasfunding

import me.greenlight.credit.payments.CreditPaymentUiModel
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.reviewpayment.CreditReviewPaymentData

sealed class CreditMakeAPaymentHasFundingSideEffect {
    data class OpenBankOptionsBottomSheet(val uiModel: CreditPaymentUiModel.BankAccounts) :
        CreditMakeAPaymentHasFundingSideEffect()
    data class OpenDateOptionsBottomSheet(val uiModel: CreditPaymentUiModel.PaymentDate) :
        CreditMakeAPaymentHasFundingSideEffect()
    data class OpenAmountOptionsBottomSheet(
        val uiModel: CreditPaymentUiModel.PaymentAmount,
        val paymentSubTypeSelected: PaymentSubType? = null
    ) :
        CreditMakeAPaymentHasFundingSideEffect()
    object ShowLoadingToast : CreditMakeAPaymentHasFundingSideEffect()
    object HideLoadingToast : CreditMakeAPaymentHasFundingSideEffect()
    object DismissBottomSheet : CreditMakeAPaymentHasFundingSideEffect()
    object NavigateToPaymentSettings : CreditMakeAPaymentHasFundingSideEffect()
    /**
     * remainingStatementBalance becomes the custom amount screen's maxAmount, and initialAmount is
     * passed alongside it.
     */
    data class NavigateToCustomAmount(
        val remainingStatementBalance: Double,
        val initialAmount: Double
    ) : CreditMakeAPaymentHasFundingSideEffect()
    /**
     * Both disclaimer parts are passed to the review screen together with the payment data.
     */
    data class NavigateToPaymentReview(
        val paymentData: CreditReviewPaymentData,
        val actionDisclaimerPartOne: String,
        val actionDisclaimerPartTwo: String
    ) : CreditMakeAPaymentHasFundingSideEffect()
    data class NavigateToGenericTitleDescription(val disclaimer: String) :
        CreditMakeAPaymentHasFundingSideEffect()
}
