/*
 * Holds the display values for the top of a transaction details screen.
 */
package me.greenlight.credit.ui.transactions.details

data class TransactionDetailsHeader(
    val amount: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val badge: Badge? = null,
    val disclaimer: String? = null,
)
