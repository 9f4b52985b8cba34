/*
 * Converts a portfolio's withdrawable cash, stored as separate units and nanos fields, into a
 * BigDecimal by computing a balance, stripping it and parsing the result.
 */
package me.greenlight.invest.utils

import java.math.BigDecimal

import me.greenlight.common.extensions.stripToStringDecimal
import me.greenlight.common.utils.StringUtils
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal fun InvestPortfolioResponse.toAvailableFunds(): BigDecimal = BigDecimal(
    investmentPortfolio.cashToWithdraw.let {
        StringUtils.calculateBalance(it.units, it.nanos).stripToStringDecimal()
    }
)
