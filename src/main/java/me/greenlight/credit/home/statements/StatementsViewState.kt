/*
 * Holds the loading flag, the statement paging rows and the full-screen error flag.
 */
package me.greenlight.credit.home.statements

import me.greenlight.credit.utils.PagingItem

data class StatementsViewState(
    val isLoading: Boolean,
    val statements: List<PagingItem>,
    val showFullScreenError: Boolean = false
)
