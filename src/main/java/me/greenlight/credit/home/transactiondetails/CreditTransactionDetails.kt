/*
 * Holds one credit transaction's details for display, with the amount, date and time kept as
 * already formatted strings.
 */
package me.greenlight.credit.home.transactiondetails

import me.greenlight.credit.home.transactions.TransactionAuthorizedUser
import me.greenlight.platform.core.data.credit.PaymentType
import me.greenlight.platform.core.data.credit.transactions.Merchant
import me.greenlight.platform.core.data.credit.transactions.TransactionState
import me.greenlight.platform.core.data.credit.transactions.TransactionType

/**
 * Only id, type, state, formattedAmount and date must be passed; paymentType defaults to
 * PaymentType.EMPTY, description and time to empty strings, and merchant and authorizedUser to
 * null.
 */
data class CreditTransactionDetails(
    val id: String,
    val type: TransactionType,
    val paymentType: PaymentType = PaymentType.EMPTY,
    val state: TransactionState,
    val description: String = "",
    val merchant: Merchant? = null,
    val formattedAmount: String,
    val date: String,
    val time: String = "",
    val authorizedUser: TransactionAuthorizedUser? = null
)
