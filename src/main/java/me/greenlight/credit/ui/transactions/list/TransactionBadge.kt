/*
 * Badge attached to a Transaction; text and type are required, avatarUrl and userName nullable.
 */
package me.greenlight.credit.ui.transactions.list

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class TransactionBadge(
    val text: String,
    val avatarUrl: String?,
    val userName: String?,
    val type: String
)
