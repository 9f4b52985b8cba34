/*
 * A period with a title, start and end dates as strings, and two display flags. It is also the key
 * of TransactionHistory's map, and the mutable showLoading counts in equals and hashCode.
 */
package me.greenlight.credit.ui.transactions.list

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class TransactionsPeriod(
    val title: String,
    val showDownloadIcon: Boolean,
    val startDate: String,
    val endDate: String,
    var showLoading: Boolean = false
) : TransactionsListItemModel()
