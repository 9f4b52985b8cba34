/*
 * Names the two security types for recurring investments: ETF and STOCK.
 */
package me.greenlight.domain.invest.enums

enum class RecurringInvestmentSecurityType {
    ETF, STOCK
}
