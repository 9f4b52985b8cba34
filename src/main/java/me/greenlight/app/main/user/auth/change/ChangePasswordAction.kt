/*
 * Sealed set of user actions sent from the change-password screen.
 */
package me.greenlight.app.main.user.auth.change

import me.greenlight.arch.base.BaseAction

sealed class ChangePasswordAction : BaseAction() {
    data class ClickForgotPassword(val email: String?) : ChangePasswordAction()
    /**
     * All three fields default to null, so any subset can be sent.
     */
    data class ClickSavePassword(
        val currentPassword: String? = null,
        val newPassword: String? = null,
        val confirmedPassword: String? = null
    ) : ChangePasswordAction()
    object Noop : ChangePasswordAction()
}
