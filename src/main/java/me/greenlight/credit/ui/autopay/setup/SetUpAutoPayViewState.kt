/*
 * Holds the screen state for setting up autopay: the chosen payment account, date, bank account
 * and payment data, flags for the confirm button, error and loading, and an optional UI event also
 * passed to the UIEventViewState base.
 */
package me.greenlight.credit.ui.autopay.setup

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.PaymentAccount
import me.greenlight.credit.ui.payments.PaymentData
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
data class SetUpAutoPayViewState (
    val paymentAccount: PaymentAccount = PaymentAccount(),
    val paymentDate: PaymentDate = PaymentDate(),
    val bankAccount: BankAccount = BankAccount(),
    val paymentData: PaymentData = PaymentData(),
    val enableConfirmButton: Boolean = false,
    val showError: Boolean = false,
    val showLoading: Boolean = false,
    override val uiEvent: UiEvent? = null,
): UIEventViewState(uiEvent)
