/*
 * Holds investment balances, mostly as display strings, with the cash-to-invest amount also kept
 * as a BigDecimal.
 */
package me.greenlight.domain.invest.utils.models

import java.math.BigDecimal

data class InvestBalanceModel(
    val cashToInvestBalance: String,
    val currentCashToInvestBalance: BigDecimal,
    val totalPortfolioBalance: String,
    val totalInvestmentBalance: String,
    val cashBalance: String
)
