/*
 * Holds the transactions screen's state: loading and error flags, the paged items, and two
 * optional toolbar states.
 */
package me.greenlight.credit.home.transactions

import me.greenlight.credit.utils.PagingItem

/**
 * The defaults give an idle screen with no error, no items, and neither toolbar state set.
 */
data class TransactionsViewState(
    val isLoading: Boolean = false,
    val transactions: List<PagingItem> = emptyList(),
    val showFullScreenError: Boolean = false,
    val regularToolbar: TransactionsRegularToolbarState? = null,
    val customToolbar: TransactionsCustomToolbarState? = null,
)
