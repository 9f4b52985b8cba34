/*
 * Holds the screen state; the change-password button starts disabled by default.
 */
package me.greenlight.onboarding.resetpassword.newflow

data class SignInResetPasswordState(val isButtonEnabled: Boolean = false)
