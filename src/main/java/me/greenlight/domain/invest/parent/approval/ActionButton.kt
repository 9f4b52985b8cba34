/*
 * Approve and decline button variants, each carrying only its enabled flag.
 */
package me.greenlight.domain.invest.parent.approval

sealed class ActionButton(open val isEnabled: Boolean) {
    data class DeclineRequestButton(override val isEnabled: Boolean): ActionButton(isEnabled)
    data class ApproveRequestButton(override val isEnabled: Boolean): ActionButton(isEnabled)
}
