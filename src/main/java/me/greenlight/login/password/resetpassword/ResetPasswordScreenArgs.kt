/*
 * Carries the role, user id and reset token into the reset-password screen.
 */
package me.greenlight.login.password.resetpassword

data class ResetPasswordScreenArgs(val role: String, val userId: String, val resetToken: String)
