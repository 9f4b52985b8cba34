/*
 * Converts raw credit transaction history payloads into domain models, filling defaults for null
 * fields. A page's results are each mapped through their own toModel, and a polymorphic value is
 * dispatched on its concrete DTO subtype to the matching converter.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.DtoMapper

data class CreditTransactionHistoryResponse(
    val type: CreditTransactionType,
    val value: CreditTransactionHistoryResponseValue
)

/**
 * Null results give an empty list, null counts or indices give 0 and a null isMore gives false, so
 * a page with no fields reads as empty and final.
 */
fun <T> TransactionHistoryPaginationResponseDTO<out DtoMapper<T>>.toTransactionHistoryPaginationResponse() = TransactionHistoryPaginationResponse<T>(
  results = this.results?.map { it.toModel() } ?: emptyList(),
  count = this.count ?: 0,
  startIndex = this.startIndex ?: 0,
  endIndex = this.endIndex ?: 0,
  isMore = this.isMore ?: false,
  user = this.user?.toModel()
)

fun CreditTransactionHistoryResponseValueDTO.toModel(): CreditTransactionHistoryResponseValue {
  return when (this) {
    is CreditTransactionHistoryItemDTO -> this.toModel()
    is CreditTransactionHistoryPeriodDTO -> this.toModel()
    is CreditTransactionHistoryNoTransactionsMarkerDTO -> this.toModel()
    else -> CreditTransactionHistoryResponseValue()
  }
}

fun CreditTransactionHistoryItemDTO.toModel() = CreditTransactionHistoryItem(
  type = this.type ?: TransactionType.CARD_TRANSACTION,
  description = this.description,
  merchantName = this.merchantName ?: "",
  timestamp = this.timestamp ?: "",
  paymentType = this.paymentType,
  user = this.user,
  token = this.token ?: "",
  state = this.state ?: "",
  amount = this.amount ?: "",
  impact = this.impact ?: Impact.CREDIT,
  label = this.label,
  badge = this.badge ?: CreditTransactionBadge(CreditTransactionBadgeType.NONE, ""),
  displayName = this.displayName ?: "",
  displayType = this.displayType
)

fun CreditTransactionHistoryPeriodDTO.toModel() = CreditTransactionHistoryPeriod(
  label = this.label ?: "",
  showDownloadIcon = this.showDownloadIcon ?: false,
  startDate = this.startDate ?: "",
  endDate = this.endDate ?: ""
)

fun CreditTransactionHistoryNoTransactionsMarkerDTO.toModel() = CreditTransactionHistoryNoTransactionsMarker(
  title = this.title,
  text = this.text ?: ""
)
