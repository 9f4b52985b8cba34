/*
 * Carries a fund price as a Double plus a mutable example string.
 */
package me.greenlight.api.v1.response

data class FundPriceResponse(
    var example: String,
    var value: Double
)
