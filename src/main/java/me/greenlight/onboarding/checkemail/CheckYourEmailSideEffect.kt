/*
 * One-shot effects the check-your-email view model emits: an error toast with its text, a
 * resend-confirmation toast, or opening an email app.
 */
package me.greenlight.onboarding.checkemail

sealed class CheckYourEmailSideEffect {

    data class ShowErrorToastMessage(
        val message: String
    ) : CheckYourEmailSideEffect()

    object ShowResendEmailToast : CheckYourEmailSideEffect()

    object OpenEmailApp : CheckYourEmailSideEffect()
}
