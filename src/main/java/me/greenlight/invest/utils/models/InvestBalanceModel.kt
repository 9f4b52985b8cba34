/*
 * Groups invest balances: four as strings, and the current cash-to-invest amount as a BigDecimal.
 */
package me.greenlight.invest.utils.models

import java.math.BigDecimal

data class InvestBalanceModel(
    val cashToInvestBalance: String,
    val currentCashToInvestBalance: BigDecimal,
    val totalPortfolioBalance: String,
    val totalInvestmentBalance: String,
    val cashBalance: String,
)
