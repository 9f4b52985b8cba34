/*
 * Lists the kinds of security a recurring investment can buy: an ETF or a single stock.
 */
package me.greenlight.invest.enums

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class RecurringInvestmentSecurityType {
    ETF,
    STOCK
}
