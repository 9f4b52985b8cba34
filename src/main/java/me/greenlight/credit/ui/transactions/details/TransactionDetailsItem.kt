package me.greenlight.credit.ui.transactions.details

/**
 * One row of the details list: a label and its value.
 */
data class TransactionDetailsItem(
    val label: String,
    val value: String,
)
