/*
 * Holds the screen's render data; default() yields a model with loading false.
 */
package me.greenlight.app.onboarding.registrationconfirmation

data class RegistrationConfirmationUiModel(val loading: Boolean = false) {
    companion object {
        fun default() = RegistrationConfirmationUiModel()
    }
}
