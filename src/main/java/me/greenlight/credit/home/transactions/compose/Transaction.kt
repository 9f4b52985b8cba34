/*
 * Holds one transaction's display text, where description, amount, badge and label may each be
 * null.
 */
package me.greenlight.credit.home.transactions.compose

data class Transaction(
    val token: String,
    val title: String,
    val subtitle: String,
    val description: String?,
    val amount: String?,
    val badge: TransactionBadge?,
    val label: String?
)
