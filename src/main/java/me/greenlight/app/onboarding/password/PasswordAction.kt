/*
 * Inputs the password screen sends into its model, from a sign-in attempt carrying the entered
 * identifier and password to navigation and no-op signals.
 */
package me.greenlight.app.onboarding.password

import me.greenlight.arch.base.BaseAction

sealed class PasswordAction: BaseAction() {
    data class ClickSignIn(val usernamePhone: String, val isLoggingInWithUsername: Boolean, val password: String) : PasswordAction()
    object OpenRegister : PasswordAction()
    object ClickForgotPassword : PasswordAction()
    object PressBackArrow : PasswordAction()
    object Navigated : PasswordAction()
    object Noop : PasswordAction()
}
