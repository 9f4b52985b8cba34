/*
 * Holds the figures that the current cash back view renders; every field defaults to zero or
 * empty, and the progress defaults to ZERO.
 */
package me.greenlight.credit.home.cashrewards.currentcashback

import me.greenlight.credit.home.enums.CashBackProgress

data class CreditCurrentCashBack(
    val cashBackProgress: CashBackProgress = CashBackProgress.ZERO,
    val currentTierCeiling: Double = 0.0,
    val netBalance: Double = 0.0,
    val nextTierAmount: String = "",
    val nextTierPercentage: Double = 0.0
)
