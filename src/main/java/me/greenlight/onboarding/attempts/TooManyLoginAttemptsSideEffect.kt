/*
 * One-off events the view model emits: ask for the contact choice dialog, open password reset
 * carrying a phone number or email, or contact support.
 */
package me.greenlight.onboarding.attempts

sealed class TooManyLoginAttemptsSideEffect {
    object ShowResetPasswordDialog : TooManyLoginAttemptsSideEffect()
    sealed class OpenResetPassword : TooManyLoginAttemptsSideEffect() {
        data class WithPhoneNumber(val phoneNumber: String) : OpenResetPassword()
        data class WithEmail(val email: String) : OpenResetPassword()
    }

    object ContactSupport : TooManyLoginAttemptsSideEffect()
}
