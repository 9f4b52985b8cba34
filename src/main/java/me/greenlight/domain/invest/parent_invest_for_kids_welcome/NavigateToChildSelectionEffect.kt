/*
 * Forwards a child-selection navigation event's rewards data to the navigation callback, then
 * clears that event by its id.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import me.greenlight.domain.invest.reward.InvestRewardsData

fun navigateToChildSelection(
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    navigateToChildSelection: (data: InvestRewardsData) -> Unit,
    clearEvent: (id: Long) -> Unit
) {
    // Any other event subtype throws ClassCastException here.
    val navData = uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToChildSelection
    navigateToChildSelection(navData.investRewardsData)
    clearEvent(navData.id)
}
