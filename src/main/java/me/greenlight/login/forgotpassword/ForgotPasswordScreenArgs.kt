/*
 * Carries the forgot-password screen's arguments; credentials has a default, so the class can be
 * built with no arguments.
 */
package me.greenlight.login.forgotpassword

data class ForgotPasswordScreenArgs(
    val credentials: String = "",
)
