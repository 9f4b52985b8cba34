/*
 * Handles a compliance-questions navigation event. The event must be the
 * NavigateToComplianceQuestions subtype, or the cast throws ClassCastException. Its rewards data
 * goes to the callback, then its id goes to clearEvent.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.invest.reward.InvestRewardsData

fun runNavigateToComplianceQuestions(
    navigateToComplianceQuestions: (InvestRewardsData) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    (uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToComplianceQuestions).let {
        navigateToComplianceQuestions(it.investRewardsData)
        clearEvent(it.id)
    }
}
