package me.greenlight.onboarding.checkemail

sealed class CheckYourEmailAction {
    /**
     * Starts email verification for the current user's email.
     */
    object InitializeEmailVerificationForCurrentUser : CheckYourEmailAction()

    /**
     * Starts email verification for the given email address.
     */
    data class InitializeEmailVerificationForSpecificEmail(
        val email: String
    ) : CheckYourEmailAction()

    object ClickOpenEmail : CheckYourEmailAction()
    /**
     * Dispatched when the resend hyperlink is tapped; ClickOpenEmail comes from the open-email
     * button.
     */
    object ClickResendEmail : CheckYourEmailAction()
}
