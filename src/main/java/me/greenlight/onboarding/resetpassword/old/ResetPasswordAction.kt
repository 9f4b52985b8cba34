/*
 * Actions the reset-password screen dispatches: a submit carrying the user id, the token and both
 * password entries, plus two signals with no data.
 */
package me.greenlight.onboarding.resetpassword.old

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ResetPasswordAction : BaseAction() {
    data class ClickResetPassword(
        val userId: Int,
        val token: String,
        val newPassword: String,
        val verifyPassword: String
    ) : ResetPasswordAction()
    object Navigated : ResetPasswordAction()
    object Noop : ResetPasswordAction()
}
