/*
 * Turns a history DTO with nullable fields into a model: a missing type becomes
 * NO_TRANSACTIONS_MARKER, and a missing value becomes an empty
 * CreditTransactionHistoryResponseValue.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.DtoMapper

data class CreditTransactionHistoryResponseDTO(
  val type: CreditTransactionType?,
  val value: CreditTransactionHistoryResponseValueDTO?
) : DtoMapper<CreditTransactionHistoryResponse>() {

  override fun toModel(): CreditTransactionHistoryResponse {
    return CreditTransactionHistoryResponse(
      type ?: CreditTransactionType.NO_TRANSACTIONS_MARKER,
      value?.toModel() ?: CreditTransactionHistoryResponseValue()
    )
  }
}
