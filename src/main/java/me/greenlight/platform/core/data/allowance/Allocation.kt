/*
 * Describes one share of an allowance, tied to a spending rule by its numeric id.
 */
package me.greenlight.platform.core.data.allowance

import java.math.BigDecimal
import java.util.Date

data class Allocation(
    val spendingRuleId: Int,
    val title: String,
    val amount: BigDecimal,
    val lastPayoutDate: Date,
    val amountPercentage: Int
)
