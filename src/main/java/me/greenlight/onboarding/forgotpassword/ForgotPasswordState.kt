/*
 * Closed set of results the forgot-password flow produces; a reset click ends in either a response
 * with optional email or an error, and other states carry no data.
 */
package me.greenlight.onboarding.forgotpassword

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.auth.ForgotPasswordResponse

sealed class ForgotPasswordState : BaseState() {
    sealed class ResetPasswordClicked: ForgotPasswordState() {
        data class Success(val forgotPasswordResponse: ForgotPasswordResponse, val email: String? = null) : ResetPasswordClicked()
        data class Error(val t: Throwable) : ResetPasswordClicked()
    }

    object ForgotUsernameClicked: ForgotPasswordState()

    object Navigated: ForgotPasswordState()
    object Noop: ForgotPasswordState()
}
