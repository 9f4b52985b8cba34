/*
 * Contacts saved on a reset tap for the fly-up choices to use; empty strings until then.
 */
package me.greenlight.onboarding.attempts

data class TooManyLoginAttemptsState(
    val phoneNumber: String = "",
    val email: String = "",
)
