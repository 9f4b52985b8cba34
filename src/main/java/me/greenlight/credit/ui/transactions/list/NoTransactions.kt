/*
 * Item model for an empty transaction list, with an optional title and required subtitle.
 */
package me.greenlight.credit.ui.transactions.list

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class NoTransactions(
    val title: String?,
    val subtitle: String
) : TransactionsListItemModel()
