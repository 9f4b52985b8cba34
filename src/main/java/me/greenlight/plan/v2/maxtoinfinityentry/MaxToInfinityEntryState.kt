/*
 * Screen state for the upgrade entry screen; its one variant carries the pending UI event, or null
 * when there is none.
 */
package me.greenlight.plan.v2.maxtoinfinityentry

sealed class MaxToInfinityEntryState {
    abstract val uiEvent: MaxToInfinityEntryUiEvent?

    data class Initialized(
        override val uiEvent: MaxToInfinityEntryUiEvent?,
    ) : MaxToInfinityEntryState()
}
