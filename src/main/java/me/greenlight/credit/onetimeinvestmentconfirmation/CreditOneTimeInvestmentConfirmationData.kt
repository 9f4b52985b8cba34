/*
 * Pairs a MarketInfo with an available amount stored as a Double.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

data class CreditOneTimeInvestmentConfirmationData(
    val marketInfo: MarketInfo,
    val availableAmount: Double
)
