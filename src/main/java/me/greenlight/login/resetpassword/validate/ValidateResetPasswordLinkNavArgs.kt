/*
 * Navigation arguments for the reset-link validation screen: role, user id and reset token, all
 * required strings.
 */
package me.greenlight.login.resetpassword.validate

data class ValidateResetPasswordLinkNavArgs(
    val role: String,
    val userId: String,
    val resetToken: String,
)
