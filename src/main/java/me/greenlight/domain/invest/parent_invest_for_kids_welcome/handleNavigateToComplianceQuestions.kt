/*
 * Forwards a compliance-questions navigation event's rewards data, which may be null, to the
 * navigation callback, then clears the event by its id.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import me.greenlight.domain.invest.reward.InvestRewardsData

internal fun handleNavigateToComplianceQuestions(
    navigateToComplianceQuestions: (InvestRewardsData?) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    // Any other event subtype makes this cast throw ClassCastException, so neither the callback
    // nor clearEvent runs.
    val navEvent = uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToComplianceQuestions
    navigateToComplianceQuestions(navEvent.investRewardsData)
    clearEvent(navEvent.id)
}
