/*
 * Defines the one-off actions the activation card error screen can request: closing, or calling a
 * support number.
 */
package me.greenlight.credit.ui.activationcarderror

import me.greenlight.ui.event.UiEvent

sealed class ActivationCardErrorEvent : UiEvent() {
    object Close : ActivationCardErrorEvent()
    data class CallSupportNumber(val number: String) : ActivationCardErrorEvent()
}
