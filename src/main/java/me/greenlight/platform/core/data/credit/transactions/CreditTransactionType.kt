/*
 * Each constant carries a fixed string, and NO_TRANSACTIONS_MARKER is the fallback when a history
 * type is missing.
 */
package me.greenlight.platform.core.data.credit.transactions

enum class CreditTransactionType(val type: String) {
  TRANSACTION_LIST_ITEM("TransactionListItemDtoV2"),
  PERIOD_DTO("PeriodDto"),
  NO_TRANSACTIONS_MARKER("NoTransactionsMarkerDto")
}
