/*
 * Wraps a single recommended instrument, reusing the Instrument type from the list response.
 */
package me.greenlight.platform.core.data.invest

data class RecommendedFundResponse(
    val instrument: RecommendedEtfListResponse.Instrument
) {
    companion object
}
