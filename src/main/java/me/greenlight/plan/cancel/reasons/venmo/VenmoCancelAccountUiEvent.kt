/*
 * Defines the two navigation events the Venmo cancel screen can queue for its UI.
 */
package me.greenlight.plan.cancel.reasons.venmo

import me.greenlight.ui.event.UiEvent

sealed class VenmoCancelAccountUiEvent : UiEvent() {
    class NavigateToFreeMonths : VenmoCancelAccountUiEvent()
    class ContinueToCancel : VenmoCancelAccountUiEvent()
}
