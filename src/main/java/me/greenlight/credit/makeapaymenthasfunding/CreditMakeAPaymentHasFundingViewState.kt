/*
 * Holds the immutable UI state of the make-a-payment-with-funding screen. Its defaults describe
 * the first, loading frame: the shimmer is shown, nothing is selected, the confirm button and date
 * picker are disabled, and the disclaimer parts are empty. Updates come from `copy` on this data
 * class.
 */
package me.greenlight.credit.makeapaymenthasfunding

import androidx.annotation.StringRes
import me.greenlight.credit.dtc.R
import me.greenlight.credit.payments.BankAccount
import me.greenlight.credit.payments.CreditPaymentUiModel

data class CreditMakeAPaymentHasFundingViewState(
    val selectedPaymentAmount: CreditPaymentUiModel.PaymentAmount? = null,
    val selectedPaymentDate: CreditPaymentUiModel.PaymentDate? = null,
    val selectedBankAccount: BankAccount? = null,
    val creditCardLastFourDigits: String? = null,
    val showShimmerLoader: Boolean = true,
    val showWarningBanner: Boolean = false,
    val enableConfirmButton: Boolean = false,
    val enablePaymentDatePicker: Boolean = false,
    @StringRes val confirmPaymentButtonText: Int = R.string.credit_make_a_payment_has_funding_review_payment,
    val confirmDisclaimerLabelPartOne: String = "",
    val confirmDisclaimerLabelPartTwo: String = ""
)
