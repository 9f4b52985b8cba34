/*
 * Defines the closed set of user inputs on the recommended-investment screen. Six are stateless
 * singletons for clicks, retry, back and screen viewing, so they compare by identity.
 */
package me.greenlight.credit.recommendedinvestment

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditRecommendedInvestmentUserAction {
    object LearnMoreClick : CreditRecommendedInvestmentUserAction()
    object ViewOtherOptionsClick : CreditRecommendedInvestmentUserAction()
    object ContinueInvestmentClick : CreditRecommendedInvestmentUserAction()
    object ClickRetry : CreditRecommendedInvestmentUserAction()
    object BackClick : CreditRecommendedInvestmentUserAction()
    object ViewScreen : CreditRecommendedInvestmentUserAction()
    /**
     * The only action carrying data: it holds the chosen instrument, which data-class equality
     * compares by value.
     */
    data class InstrumentSelected(val instrument: InvestInstrument) :
        CreditRecommendedInvestmentUserAction()
}
