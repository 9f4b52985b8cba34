/*
 * Derives the portfolio's withdrawable cash as a BigDecimal from its separate units and nanos
 * parts, going through a balance string that is stripped to a decimal form before it is parsed.
 */
@file:JvmName("InvestExtKt")

package me.greenlight.domain.invest.utils

import java.math.BigDecimal

import me.greenlight.common.extensions.stripToStringDecimal
import me.greenlight.common.utils.StringUtils
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

/**
 * The BigDecimal constructor throws NumberFormatException if the stripped string is not a plain
 * number.
 */
fun InvestPortfolioResponse.toAvailableFunds(): BigDecimal =
    BigDecimal(StringUtils.calculateBalance(
        investmentPortfolio.cashToWithdraw.units,
        investmentPortfolio.cashToWithdraw.nanos).stripToStringDecimal()
    )
