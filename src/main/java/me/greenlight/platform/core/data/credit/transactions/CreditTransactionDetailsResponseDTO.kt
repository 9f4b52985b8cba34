/*
 * Matches CreditTransactionDetailsResponse field by field, except that every field may be null and
 * merchant and user use DTO types.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionDetailsResponseDTO(
    val token: String?,
    val type: TransactionType?,
    val state: TransactionState?,
    val description: String?,
    val merchant: MerchantDTO?,
    val amount: Double?,
    val impact: Impact?,
    val timestamp: String?,
    val user: CreditTransactionUserResponseDTO?
) {
    /**
     * Empty, so that companion extension functions can be attached to it.
     */
    companion object
}
