/*
 * Wraps one optional Instrument for a recommended fund; it is null by default.
 */
package me.greenlight.api.next.data.api.v1.response

data class RecommendedFundResponse(var instrument: Instrument? = null)
