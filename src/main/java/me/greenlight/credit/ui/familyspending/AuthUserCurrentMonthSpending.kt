/*
 * Pairs a spend balance label with its numeric Double value, and neither field has a default.
 */
package me.greenlight.credit.ui.familyspending

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AuthUserCurrentMonthSpending(
    val currentMonthSpendBalanceLabel: String,
    val currentMonthSpendBalance: Double,
)
