/*
 * Holds the immutable state of a make-a-payment screen. It carries the payment account, date, bank
 * account and payment data, flags for loading, button loading, error and confirm enablement, and
 * an optional one-off event passed to UIEventViewState.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.PaymentAccount
import me.greenlight.credit.ui.payments.PaymentData
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * With every default, the state shows no loading and no error, and the confirm button is disabled.
 */
@ExcludeFromGeneratedCoverageReport
data class MakeAPaymentHasFundingViewState(
    val paymentAccount: PaymentAccount = PaymentAccount(),
    val paymentDate: PaymentDate = PaymentDate(),
    val bankAccount: BankAccount = BankAccount(),
    val paymentData: PaymentData = PaymentData(),
    val showLoading: Boolean = false,
    val isActionButtonLoading: Boolean = false,
    val showError: Boolean = false,
    val enableConfirmButton: Boolean = false,

    override val uiEvent: MakeAPaymentHasFundingEvent? = null,
) : UIEventViewState(uiEvent)
