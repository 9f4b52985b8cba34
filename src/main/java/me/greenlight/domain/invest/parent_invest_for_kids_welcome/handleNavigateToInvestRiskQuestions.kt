/*
 * Forwards a risk-questions navigation event's combined-questions flag and rewards data to the
 * callback, then clears the event by id.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import me.greenlight.domain.invest.reward.InvestRewardsData

internal fun handleNavigateToInvestRiskQuestions(
    navigateToInvestRiskQuestions: (Boolean, InvestRewardsData?) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    // Any other event subtype makes this cast throw ClassCastException, so nothing is navigated or
    // cleared.
    val navEvent = uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToInvestRiskQuestions
    navigateToInvestRiskQuestions(navEvent.isCombinedQuestions, navEvent.investRewardsData)
    clearEvent(navEvent.id)
}
