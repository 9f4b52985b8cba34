/*
 * Holds the quote's price and time, both already formatted for display.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

data class MarketInfo(
    val price: String,
    val time: String
)
