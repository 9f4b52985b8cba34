/*
 * Holds one titled share of an allowance, as amount and percentage.
 */
package me.greenlight.allowance

import java.math.BigDecimal

data class AllowancePaymentAllocation(
    val title: String,
    val amount: BigDecimal,
    val amountPercentage: Int
)
