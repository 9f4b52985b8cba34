/*
 * One transaction list item: token, title and subtitle are required, while description, amount,
 * badge and label may be null.
 */
package me.greenlight.credit.ui.transactions.list

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Transaction(
    val token: String,
    val title: String,
    val subtitle: String,
    val description: String?,
    val amount: String?,
    val badge: TransactionBadge?,
    val label: String?
) : TransactionsListItemModel()
