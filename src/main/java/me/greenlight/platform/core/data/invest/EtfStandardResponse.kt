package me.greenlight.platform.core.data.invest

/**
 * The list of ETFs a standard plan can invest in, each tagged with how it is recommended.
 */
class EtfStandardResponse : ArrayList<EtfStandardResponse.Instrument>() {

    data class Instrument(
        val title: String,
        val description: String,
        val logoUrl: String,
        val symbol: String,
        val instrumentType: InvestInstrumentType,
        val riskLevel: String?,
        val isRecommended: Boolean = false,
        val instrumentRecommendation: InvestInstrumentRecommendationType? = null
    )
}
