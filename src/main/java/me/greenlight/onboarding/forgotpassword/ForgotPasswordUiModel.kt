/*
 * Immutable screen UI model; default() yields one with loading false.
 */
package me.greenlight.onboarding.forgotpassword

data class ForgotPasswordUiModel(val loading: Boolean = false) {

    companion object {
        fun default() = ForgotPasswordUiModel()
    }
}
