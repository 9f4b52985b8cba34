/*
 * Enumerates the one-shot effects the reset view model emits: showing and hiding the loading
 * toast, validation failure, password mismatch and success.
 */
package me.greenlight.onboarding.resetpassword.newflow

sealed class SignInResetPasswordSideEffect {

    object ShowLoadingToast : SignInResetPasswordSideEffect()

    object PasswordValidationFailed : SignInResetPasswordSideEffect()

    object PasswordsDoNotMatch : SignInResetPasswordSideEffect()

    object PasswordChangeSuccess: SignInResetPasswordSideEffect()

    object HideLoadingToast: SignInResetPasswordSideEffect()
}
