/*
 * Actions for the reset-password screen: a reset request carrying the form fields, plus navigation
 * and no-op signals.
 */
package me.greenlight.app.main.user.auth.resetpassword

import me.greenlight.arch.base.BaseAction

sealed class ResetPasswordAction : BaseAction() {

    data class ClickResetPassword(
            val userId: Int,
            val token: String,
            val newPassword: String,
            val verifyPassword: String): ResetPasswordAction()

    object Navigated : ResetPasswordAction()

    object Noop : ResetPasswordAction()
}
