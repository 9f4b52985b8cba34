/*
 * Defines the closed set of navigation effects for the recommended-investment screen, so a `when`
 * over them can be exhaustive. Only the two confirm-investment variants carry an
 * `InvestInstrument`, and stock details carries a symbol with a display title.
 */
package me.greenlight.credit.recommendedinvestment

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditRecommendedInvestmentSideEffect {
    object NavigateBack : CreditRecommendedInvestmentSideEffect()
    object NavigateToInvestmentOptions : CreditRecommendedInvestmentSideEffect()
    /**
     * One-time and auto-invest confirmation are separate types, so the same instrument can be sent
     * to two different flows.
     */
    data class NavigateToOneTimeInvestConfirmInvestment(val instrument: InvestInstrument) :
        CreditRecommendedInvestmentSideEffect()

    data class NavigateToAutoInvestConfirmInvestment(val instrument: InvestInstrument) :
        CreditRecommendedInvestmentSideEffect()

    data class NavigateToStockDetails(
        val symbol: String,
        val title: String,
    ) : CreditRecommendedInvestmentSideEffect()
}
