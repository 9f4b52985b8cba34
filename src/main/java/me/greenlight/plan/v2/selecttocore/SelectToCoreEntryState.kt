/*
 * Screen state with a single variant, Initialized, which carries the pending UI event or null.
 */
package me.greenlight.plan.v2.selecttocore

sealed class SelectToCoreEntryState {

    abstract val uiEvent: SelectToCoreEntryUiEvent?

    data class Initialized(
        override val uiEvent: SelectToCoreEntryUiEvent?
    ) : SelectToCoreEntryState()
}
