/*
 * Returns a state copy holding the event if it is a details Event, else null.
 */
package me.greenlight.fundingsources.ui.details

import me.greenlight.ui.event.UiEvent

private suspend fun FundingSourceDetailsViewModel.State.applyUiEventToState(uiEvent: UiEvent): FundingSourceDetailsViewModel.State {
    return copy(
        event = uiEvent as? FundingSourceDetailsViewModel.Event
    )
}
