/*
 * Badge text and type attached to a transaction, with an optional avatar URL and user name.
 */
package me.greenlight.credit.home.transactions.compose

data class TransactionBadge(
    val text: String,
    val avatarUrl: String?,
    val userName: String?,
    val type: String
)
