/*
 * Carries the transaction row the user tapped from a row to whoever listens for paging events.
 */
package me.greenlight.credit.home.transactions

import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem.TransactionRecyclerViewData
import me.greenlight.credit.utils.PagingEvent

data class ClickTransactionEvent(
    val transaction: TransactionRecyclerViewData
) : PagingEvent()
