/*
 * Handles an invest-risk-questions navigation event. A wrong subtype makes the cast throw. The
 * callback receives the event's isCombinedQuestions flag first and its rewards data second, and
 * then the event id is cleared.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.invest.reward.InvestRewardsData

fun runNavigateToInvestRiskQuestions(
    navigateToInvestRiskQuestions: (Boolean, InvestRewardsData) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    (uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToInvestRiskQuestions).let {
        navigateToInvestRiskQuestions(it.isCombinedQuestions, it.investRewardsData)
        clearEvent(it.id)
    }
}
