/*
 * Forwards a child-selection event's rewards data to the navigation callback, then clears that
 * event by its id.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.invest.reward.InvestRewardsData

internal fun navigateToChildSelection(
    navigateToChildSelection: (data: InvestRewardsData) -> Unit,
    clearEvent: (eventToRemove: Long) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent
) {
    // The cast requires the NavigateToChildSelection subtype; any other event throws
    // ClassCastException.
    navigateToChildSelection((uiEvent as ParentInvestForKidsWelcomeUiEvent.NavigateToChildSelection).investRewardsData)
    clearEvent(uiEvent.id)
}
