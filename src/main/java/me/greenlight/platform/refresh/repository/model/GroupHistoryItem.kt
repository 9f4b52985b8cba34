/*
 * Turns card transaction groupings into display rows. Each grouping becomes one header item, and
 * its transactionList holds that grouping's transactions as nested items. isExpanded is the only
 * mutable field, so a header's expanded state can change in place.
 */
package me.greenlight.platform.refresh.repository.model

import java.math.BigDecimal
import java.util.Date

import me.greenlight.platform.core.data.card.CardTransactionGrouping

data class GroupHistoryItem(
    val isGroupHeader: Boolean = false,
    val groupTitle: String = "",
    val groupTotalBalance: String = "",
    var isExpanded: Boolean = false,
    val transactionList: List<GroupHistoryItem> = ArrayList(),

    val isTransaction: Boolean = false,
    val transactionMessage: String = "",
    val transactionDate: Date = Date(),
    val transactionAmount: BigDecimal = BigDecimal.ZERO,
) : Item {

    companion object {
        fun fromCardTransactionGrouping(models: List<CardTransactionGrouping>): List<GroupHistoryItem> {
            val historyItemList = ArrayList<GroupHistoryItem>()
            models.forEach { header ->
                historyItemList.add(
                    GroupHistoryItem(
                        isGroupHeader = true,
                        groupTitle = header.storeName ?: "",
                        groupTotalBalance = String.format("$%s", header.displayTotal ?: ""),
                        transactionList = ArrayList<GroupHistoryItem>().apply {
                            // Null transactions leave the header with an empty list. A missing
                            // message, date or amount falls back to empty text, the current time
                            // or zero.
                            header.transactions?.forEach { transaction ->
                                add(
                                    GroupHistoryItem(
                                        isTransaction = true,
                                        transactionMessage = transaction.message ?: "",
                                        transactionDate = transaction.transactionDate ?: Date(),
                                        transactionAmount = transaction.amount ?: BigDecimal.ZERO
                                    )
                                )
                            }
                        }
                    )
                )
            }
            // The result holds only header items, one per grouping in input order. Transactions
            // are reached through each header.
            return historyItemList
        }
    }
}
