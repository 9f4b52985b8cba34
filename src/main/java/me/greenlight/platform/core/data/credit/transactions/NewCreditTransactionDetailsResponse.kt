/*
 * Immutable holder for one credit transaction's details, and unlike Merchant and MerchantDTO it is
 * not Parcelable. Its merchant uses the Merchant type with non-null fields, while payment type,
 * user, badge and several display fields may be null.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.credit.PaymentType

data class NewCreditTransactionDetailsResponse(
    val paymentType: PaymentType?,
    val timestamp: String,
    val user: CreditTransactionUserResponse?,
    val displayUserName: Boolean,
    val pendingMessage: String?,
    val label: String,
    val displayName: String,
    val displayType: String?,
    val paymentPostedAt: String?,
    val badge: CreditTransactionBadge?,
    val token: String,
    val type: TransactionType,
    val state: TransactionState,
    val id: Int,
    val description: String?,
    val amount: Double,
    val displayAmount: String,
    val impact: Impact,
    val merchant: Merchant?,
)
