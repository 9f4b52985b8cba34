/*
 * Screen state: the date-of-birth error text, null when there is none, plus a toggle flag that
 * starts false.
 */
package me.greenlight.onboarding.mvi

data class ConfirmAgeMVIViewState(
    val toggleKidFirstRegEnabled: Boolean,
    val dateOfBirthErrorMessage: String?
) {
    companion object {
        val INITIAL_STATE = ConfirmAgeMVIViewState(
            toggleKidFirstRegEnabled = false,
            dateOfBirthErrorMessage = null
        )
    }
}
