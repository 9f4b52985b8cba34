/*
 * Holds one immutable snapshot of a credit statement detail screen: loading and error flags,
 * display strings, an integer progress value and payment state reused from the credit home view
 * state, with a default for every field so an empty instance can be built.
 */
package me.greenlight.credit.home.statements.detail

import me.greenlight.credit.home.CreditHomeViewState

/**
 * Amounts and dates are stored as strings, so equality and copy() work on display text rather than
 * numbers; a default instance carries empty text and zero progress.
 */
data class CreditStatementDetailViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val title: String = "",
    val pdfUrl: String = "",
    val paymentState: CreditHomeViewState.PaymentViewState = CreditHomeViewState.PaymentViewState(),
    val yourAvailableCredit: String = "",
    val availableCreditProgress: Int = 0,
    val spent: String = "",
    val creditLeft: String = "",
    val creditAvailable: String = "",
    val paymentDueDate: String = "",
    val minimumPaymentDate: String = "",
    val amountToAvoidInterest: String = "",
    val previousBalance: String = "",
    val payments: String = "",
    val credits: String = "",
    val purchases: String = "",
    val feesCharged: String = "",
    val interestCharged: String = "",
    val statementBalance: String = "",
)
