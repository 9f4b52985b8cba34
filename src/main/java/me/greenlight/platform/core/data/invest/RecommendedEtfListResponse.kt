/*
 * Models a list of recommended investment instruments as an ArrayList subclass, so the whole
 * response can be handled directly as a list of Instrument records.
 */
package me.greenlight.platform.core.data.invest

class RecommendedEtfListResponse : ArrayList<RecommendedEtfListResponse.Instrument>() {
    data class Instrument(
        val symbol: String,
        val title: String,
        val description: String,
        val riskLevel: String,
        val logoUrl: String,
        val instrumentType: InvestInstrumentType,
        val status: String,
        val isRecommended: Boolean
    )

    companion object
}
