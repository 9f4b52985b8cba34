/*
 * Models the approve and decline buttons for a pending request. Each button carries only whether
 * it is enabled.
 */
package me.greenlight.invest.parent.approval

sealed class ActionButton(
    open val isEnabled: Boolean,
) {
    data class ApproveRequestButton(
        override val isEnabled: Boolean,
    ) : ActionButton(isEnabled = isEnabled)

    data class DeclineRequestButton(
        override val isEnabled: Boolean,
    ) : ActionButton(isEnabled = isEnabled)
}
