/*
 * Handles an invest-dashboard navigation event. Any other event subtype makes the cast throw. The
 * event's rewards data is passed to the navigation callback, and then its id is cleared.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.invest.reward.InvestRewardsData

fun runNavigateToInvestDashboard(
    navigateToInvestDashboard: (InvestRewardsData) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    clearEvent: (Long) -> Unit,
) {
    (uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToInvestDashboard).let {
        navigateToInvestDashboard(it.investRewardsData)
        clearEvent(it.id)
    }
}
