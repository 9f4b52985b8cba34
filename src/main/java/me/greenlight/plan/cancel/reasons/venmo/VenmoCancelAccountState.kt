/*
 * Holds the Venmo cancel screen's state: one pending UI event, or null.
 */
package me.greenlight.plan.cancel.reasons.venmo

sealed class VenmoCancelAccountState {
    abstract val uiEvent: VenmoCancelAccountUiEvent?

    data class Initialized(override val uiEvent: VenmoCancelAccountUiEvent?) : VenmoCancelAccountState()
}
