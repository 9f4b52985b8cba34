/*
 * Statement summary with token, period date strings and opening and closing balances.
 */
package me.greenlight.platform.core.data.statement

data class Statement (
    val token: String,
    val openingDate: String,
    val closingDate: String,
    val openingBalance: Double,
    val closingBalance: Double
)
