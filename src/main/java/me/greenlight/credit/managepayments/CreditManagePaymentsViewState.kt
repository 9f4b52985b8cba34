/*
 * Holds the Manage Payments screen's display values as an immutable data class whose defaults give
 * a blank, idle state before data arrives.
 */
package me.greenlight.credit.managepayments

import me.greenlight.platform.core.data.credit.payments.FundingSource

data class CreditManagePaymentsViewState(
    val autoPayDate: String = "",
    val paymentValue: String = "",
    val paymentDate: String = "",
    val isLoading: Boolean = false,
    val fundingSource: FundingSource? = null,
    val isCancelPaymentTextViewEnabled: Boolean = true,
    val autoPayType: String = ""
)
