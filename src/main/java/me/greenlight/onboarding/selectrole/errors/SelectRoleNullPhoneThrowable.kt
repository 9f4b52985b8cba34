/*
 * Error carrying a user-facing message, with a default retry prompt.
 */
package me.greenlight.onboarding.selectrole.errors

class SelectRoleNullPhoneThrowable(
    val errorMessage: String = "An error has occurred. Please try again"
) : Throwable()
