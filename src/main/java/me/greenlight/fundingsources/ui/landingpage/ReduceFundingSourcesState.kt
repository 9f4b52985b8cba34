/*
 * Attaches an incoming UI event to the funding sources state. Only Data and Error states carry it,
 * and any other state is returned unchanged.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.ui.event.UiEvent

internal fun reduceFundingSourcesState(
    state: FundingSourcesViewModel.State,
    event: UiEvent,
): FundingSourcesViewModel.State {
    var newState = state
    // An event of any other type becomes null, so it clears the stored event.
    val newViewEvent = event as? FundingSourcesViewModel.Event

    if(newState is FundingSourcesViewModel.State.Data) {
        newState = newState.copy(event = newViewEvent)
    }else if(newState is FundingSourcesViewModel.State.Error) {
        newState = newState.copy(event = newViewEvent)
    }

    return newState
}
