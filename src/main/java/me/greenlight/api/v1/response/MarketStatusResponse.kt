/*
 * Reports whether the market is currently open, as a single flag.
 */
package me.greenlight.api.v1.response

data class MarketStatusResponse(
    val isMarketOpen: Boolean
)
