/*
 * Defines the submit screen's states: an initial state, then a title with a countdown timer.
 */
package me.greenlight.credit.submitapplication

sealed class CreditSubmitApplicationState {
    object InitialState : CreditSubmitApplicationState()

    data class ChangeTitleWithTimer(
        val countdownTimeInMillis: Long,
        val countdownTimeInterval: Long,
    ) : CreditSubmitApplicationState()
}
