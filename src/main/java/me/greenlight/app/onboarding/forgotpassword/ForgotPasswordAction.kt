/*
 * Defines the user and navigation events the forgot-password screen sends. Both fields of the
 * reset click may be null.
 */
package me.greenlight.app.onboarding.forgotpassword

import me.greenlight.arch.base.BaseAction

sealed class ForgotPasswordAction : BaseAction() {
    data class ClickResetPassword(val email: String?, val username: String?) : ForgotPasswordAction()
    object ClickForgotUsername : ForgotPasswordAction()
    object PressBackArrow : ForgotPasswordAction()
    object Navigated : ForgotPasswordAction()
    object Noop : ForgotPasswordAction()
}
