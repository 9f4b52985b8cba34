/*
 * Holds the details of one credit transaction, including its amount, state, merchant and display
 * text. Every property is nullable, so any absent value is carried as null.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.credit.PaymentType

data class NewCreditTransactionDetailsResponseDTO (
    val paymentType: PaymentType?,
    val timestamp: String?,
    val user: CreditTransactionUserResponseDTO?,
    val displayUserName: Boolean?,
    val pendingMessage: String?,
    val label: String?,
    val displayName: String?,
    val displayType: String?,
    val paymentPostedAt: String?,
    val badge: CreditTransactionBadge?,
    val token: String?,
    val type: TransactionType?,
    val state: TransactionState?,
    val id: Int?,
    val description: String?,
    val amount: Double?,
    val displayAmount: String?,
    val impact: Impact?,
    val merchant: MerchantDTO?
) {
    /**
     * The empty companion object lets extension functions be attached to the type itself rather
     * than to an instance.
     */
    companion object
}
