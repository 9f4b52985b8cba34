/*
 * Lists the transaction export formats, each with its lowercase string value.
 */
package me.greenlight.credit.data.repository

enum class TransactionsFormat(val value: String) {
    JSON("json"),
    CSV("csv")
}
