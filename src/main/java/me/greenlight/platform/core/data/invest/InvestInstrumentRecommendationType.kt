package me.greenlight.platform.core.data.invest

/**
 * Why an instrument is offered: recommended by the risk profile score, offered as one of the risk
 * profile's options, or a general option. Gson reads the constant names as they are.
 */
enum class InvestInstrumentRecommendationType {
    INSTRUMENT_RECOMMENDATION_BY_RISK_PROFILE_SCORE,
    INSTRUMENT_RECOMMENDATION_AS_RISK_PROFILE_OPTION,
    INSTRUMENT_RECOMMENDATION_GENERAL_OPTION
}
