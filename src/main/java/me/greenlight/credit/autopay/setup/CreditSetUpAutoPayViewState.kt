/*
 * Immutable snapshot of the autopay setup view; any change requires a new instance, for example
 * through the data class copy().
 */
package me.greenlight.credit.autopay.setup

import me.greenlight.credit.payments.BankAccount
import me.greenlight.credit.payments.CreditPaymentUiModel

/**
 * With all defaults, the state has no selections, no loader or banner, and a disabled confirm
 * button.
 */
data class CreditSetUpAutoPayViewState(
    val creditCardLastFourDigits: String? = null,
    val selectedPaymentAmount: CreditPaymentUiModel.PaymentAmount? = null,
    val selectedPaymentDate: CreditPaymentUiModel.PaymentDate? = null,
    val selectedBankAccount: BankAccount? = null,
    val showShimmerLoader: Boolean = false,
    val showWarningBanner: Boolean = false,
    val enableConfirmButton: Boolean = false

)
