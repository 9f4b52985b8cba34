/*
 * Pairs a mutable numeric price value with a string field.
 */
package me.greenlight.platform.core.data.invest

data class FundPriceResponse(
    var example: String,
    var value: Double
)
