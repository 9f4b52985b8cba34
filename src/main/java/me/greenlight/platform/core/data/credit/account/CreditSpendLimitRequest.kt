/*
 * Spend limit change, where amount may be null while active is always given.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditSpendLimitRequest(
    val amount: Int?,
    val active: Boolean,
)
