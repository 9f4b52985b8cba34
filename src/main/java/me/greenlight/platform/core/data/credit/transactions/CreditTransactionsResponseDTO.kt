/*
 * Mirrors a transaction as parsed from the API with every field nullable, and toModel turns it
 * into a CreditTransactionsResponse by filling any gaps with fixed defaults.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.DtoMapper
import me.greenlight.platform.core.data.credit.PaymentType

data class CreditTransactionsResponseDTO(
    val token: String?,
    val type: TransactionType?,
    val paymentType: PaymentType?,
    val state: TransactionState?,
    val description: String?,
    val merchantName: String?,
    val amount: Double?,
    val impact: Impact?,
    val timestamp: String?,
    val user: CreditTransactionUserResponseDTO?,
    val label: String?,
    val badge: CreditTransactionBadge?,
    val displayName: String?,
    val displayType: String?
) : DtoMapper<CreditTransactionsResponse>() {

    /**
     * Missing strings become empty and missing enums fall back to CARD_TRANSACTION, EMPTY or
     * DEBIT, so a record with no amount or impact reads as a 0.0 debit. The label, badge and
     * displayType fields stay null, and user is mapped only when it is present.
     */
    override fun toModel() = CreditTransactionsResponse(
        token = token.orEmpty(),
        type = type ?: TransactionType.CARD_TRANSACTION,
        paymentType = paymentType ?: PaymentType.EMPTY,
        state = state ?: TransactionState.EMPTY,
        description = description.orEmpty(),
        merchantName = merchantName.orEmpty(),
        amount = amount ?: 0.0,
        impact = impact ?: Impact.DEBIT,
        timestamp = timestamp.orEmpty(),
        user = user?.toModel(),
        label = label,
        badge = badge,
        displayName = displayName.orEmpty(),
        displayType = displayType
    )
}
