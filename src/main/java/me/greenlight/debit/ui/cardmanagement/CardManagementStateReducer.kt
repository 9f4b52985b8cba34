package me.greenlight.debit.ui.cardmanagement

import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.ui.event.UiEvent

internal fun reduceCardManagementState(
    state: CardManagementViewModel.State,
    event: UiEvent
): CardManagementViewModel.State {
    // A non-debit event becomes null and clears uiEvent; states other than the two Success
    // types come back unchanged.
    val debitEvent = event as? DebitUiEvent
    return when (state) {
        is CardManagementViewModel.State.Child.Success -> state.copy(uiEvent = debitEvent)
        is CardManagementViewModel.State.Parent.Success -> state.copy(uiEvent = debitEvent)
        else -> state
    }
}
