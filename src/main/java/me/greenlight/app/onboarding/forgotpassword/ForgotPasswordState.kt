/*
 * Sealed states produced by the forgot-password use case. A reset result is either Success,
 * carrying the server response and the submitted email, or Error, carrying the throwable. The
 * remaining objects each mark a single event.
 */
package me.greenlight.app.onboarding.forgotpassword

import me.greenlight.api.next.data.api.v1.response.ForgotPasswordResponse
import me.greenlight.arch.base.BaseState

sealed class ForgotPasswordState : BaseState() {
    sealed class ResetPasswordClicked: ForgotPasswordState() {
        data class Success(
            val forgotPasswordResponse: ForgotPasswordResponse,
            val email: String? = null
        ): ResetPasswordClicked()
        data class Error(val t: Throwable): ResetPasswordClicked()

    }
    object ForgotUsernameClicked : ForgotPasswordState()
    object BackArrowPressed : ForgotPasswordState()
    object Navigated : ForgotPasswordState()
    object Noop : ForgotPasswordState()
}
