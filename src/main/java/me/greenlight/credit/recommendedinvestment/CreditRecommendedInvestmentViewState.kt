/*
 * Holds what the recommended-investment screen renders: loading and error flags, the risk type,
 * the one-time flag and the chosen instrument.
 */
package me.greenlight.credit.recommendedinvestment

import com.drameza.ui.view.GLRecommendedInvestmentView
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentType

/**
 * Only isOneTimeInvestment lacks a default and must be supplied; the instrument starts blank, as
 * an ETF with no risk level.
 */
data class CreditRecommendedInvestmentViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val recommendedInvestmentType: GLRecommendedInvestmentView.RecommendedInvestmentType =
        GLRecommendedInvestmentView.RecommendedInvestmentType.CONSERVATIVE,
    val isOneTimeInvestment: Boolean,
    val instrument: InvestInstrument = InvestInstrument(
        title = "",
        description = "",
        logoUrl = "",
        symbol = "",
        instrumentType = InvestInstrumentType.ETF,
        riskLevel = null
    )
)
