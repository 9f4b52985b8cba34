/*
 * Holds estimated cash back display values as strings, each empty by default.
 */
package me.greenlight.credit.home.cashrewards

data class CreditEstimatedCashBack(
    val currentCashBackAmount: String = "",
    val availableDays: String = "",
    val currentCycleClosingDate: String = ""
)
