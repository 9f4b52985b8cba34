/*
 * Immutable view state for the Google Pay button; the initial state hides the button but leaves it
 * enabled.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

data class GooglePayButton(
    val shouldShowGooglePayButton: Boolean,
    val shouldEnableGooglePayButton: Boolean,
) {
    companion object {
        val INITIAL_STATE = GooglePayButton(
            shouldShowGooglePayButton = false,
            shouldEnableGooglePayButton = true,
        )
    }
}
