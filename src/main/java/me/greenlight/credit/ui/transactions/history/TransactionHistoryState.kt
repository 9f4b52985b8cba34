/*
 * Models the transaction-history screen as one of three states: full-screen error, loading, or
 * loaded history. The two objects hold no data and keep the base uiEvent of null.
 */
package me.greenlight.credit.ui.transactions.history

import java.util.LinkedHashMap

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.credit.ui.transactions.list.TransactionsListItemModel
import me.greenlight.credit.ui.transactions.list.TransactionsPeriod
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class TransactionHistoryState : UIEventViewState(uiEvent = null) {
    @ExcludeFromGeneratedCoverageReport
    object FullscreenError : TransactionHistoryState()

    @ExcludeFromGeneratedCoverageReport
    object Loading : TransactionHistoryState()

    /**
     * The LinkedHashMap keeps periods in insertion order, so iterating transactionItems gives each
     * period and its items in the order they were added; uiEvent defaults to null.
     */
    @ExcludeFromGeneratedCoverageReport
    data class TransactionHistory(
        val subtitle: String?,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val transactionItems: LinkedHashMap<TransactionsPeriod, List<TransactionsListItemModel>>,
        override val uiEvent: TransactionHistoryEvent? = null
    ) : TransactionHistoryState()
}
