/*
 * Carries the labels for current-month spending plus the numeric balance for one user.
 */
package me.greenlight.credit.familyspending

data class AuthUserCurrentMonthSpending(
    val currentMonthSpendLabel: String,
    val currentMonthSpendBalanceLabel: String,
    val currentMonthSpendBalance: Double
)
