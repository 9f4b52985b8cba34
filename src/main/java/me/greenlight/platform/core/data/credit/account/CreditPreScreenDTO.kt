/*
 * Holds a possibly missing prescreen status, which toCreditPreScreen turns into INVALID.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditPreScreenDTO(
    val status: CreditPreScreenStatus?
)
