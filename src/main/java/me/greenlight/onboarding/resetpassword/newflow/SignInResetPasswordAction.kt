/*
 * Lists the actions the new-flow reset screen can send; only the change-password click exists.
 */
package me.greenlight.onboarding.resetpassword.newflow

sealed class SignInResetPasswordAction {

    data class ClickChangePasswordButton(
        val password: String, val confirmedPassword: String, val token: String
    ) : SignInResetPasswordAction()
}
