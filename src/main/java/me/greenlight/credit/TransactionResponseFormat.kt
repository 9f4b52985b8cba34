/*
 * Maps each transaction response type to its lowercase format string.
 */
package me.greenlight.credit

sealed class TransactionResponseFormat(val format: String) {

    object JSON : TransactionResponseFormat("json")

    object CSV : TransactionResponseFormat("csv")
}
