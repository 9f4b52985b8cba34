/*
 * Credit account model that requires a non-null account status.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditAccount(
    val status: CreditAccountStatus
)
