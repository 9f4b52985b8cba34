/*
 * Converts API card-transaction groupings into a two-level list of GroupHistoryItem values. Each
 * grouping becomes a header item, and that header carries its transactions as child items in
 * transactionList. The same class plays both roles: isGroupHeader or isTransaction marks which
 * fields apply, and the other fields keep their defaults.
 */
package me.greenlight.app.refresh.dashboard.util

import java.math.BigDecimal
import java.util.Date

import me.greenlight.api.v1.response.CardTransactionGrouping

/**
 * isExpanded is the only var, so a header's expanded state can change after construction;
 * transactionList is mutable and is filled only on headers.
 */
data class GroupHistoryItem(
    val isGroupHeader: Boolean = false,
    val groupTitle: String = "",
    val groupTotalBalance: String = "",
    var isExpanded: Boolean = false,
    val transactionList: MutableList<GroupHistoryItem> = mutableListOf(),
    val isTransaction: Boolean = false,
    val transactionMessage: String = "",
    val transactionDate: Date = Date(),
    val transactionAmount: BigDecimal = BigDecimal.ZERO
) : Item {
    companion object {
        /**
         * Produces exactly one header per input grouping, in input order; an empty input gives an
         * empty list.
         */
        fun fromCardTransactionGrouping(models: List<CardTransactionGrouping>): List<GroupHistoryItem> {
            return models.map { historyViewModel ->
                val storeName = historyViewModel.storeName() ?: ""
                val totalBalance = historyViewModel.displayTotal() ?: ""
                // Prefixes a dollar sign to the display total, so "12.50" becomes "$12.50", and a
                // missing total gives just "$".
                val displayBalance = "$%s".format(totalBalance)
                val transactionItems = mutableListOf<GroupHistoryItem>()
                val transactions = historyViewModel.transactions()
                // A null transaction list leaves the header with no children instead of failing.
                transactions?.forEach {
                    val message = it.message() ?: ""
                    // A transaction with no date is given the current time.
                    val date = it.transactionDate() ?: Date()
                    val amount = it.amount()
                    transactionItems.add(
                        GroupHistoryItem(
                        isTransaction = true,
                        transactionMessage = message,
                        transactionDate = date,
                        transactionAmount = amount
                    ))
                }
                return@map GroupHistoryItem(
                    isGroupHeader = true,
                    groupTitle = storeName,
                    groupTotalBalance = displayBalance,
                    transactionList = transactionItems
                )
            }
        }
    }
}
