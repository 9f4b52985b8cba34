/*
 * Closed set of forgot-password screen inputs; only the reset click carries data, an optional
 * email and username.
 */
package me.greenlight.onboarding.forgotpassword

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ForgotPasswordAction : BaseAction() {
    data class ClickResetPassword(val email: String?, val username: String?): ForgotPasswordAction()

    object ClickForgotUsername: ForgotPasswordAction()
    object Navigated: ForgotPasswordAction()
    object Noop: ForgotPasswordAction()
}
