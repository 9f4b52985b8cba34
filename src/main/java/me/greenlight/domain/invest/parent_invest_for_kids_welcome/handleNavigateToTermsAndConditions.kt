/*
 * Forwards a terms-and-conditions navigation event's rewards data, which may be null, to the
 * navigation callback, then clears the event by its id.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import me.greenlight.domain.invest.reward.InvestRewardsData

internal fun handleNavigateToTermsAndConditions(
    navigateToTermsAndConditions: (InvestRewardsData?) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    // Any other event subtype makes this cast throw ClassCastException before the callback runs.
    val navEvent = uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToTermsAndConditions
    navigateToTermsAndConditions(navEvent.investRewardsData)
    clearEvent(navEvent.id)
}
