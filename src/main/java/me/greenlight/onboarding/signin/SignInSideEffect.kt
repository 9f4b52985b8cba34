/*
 * Sealed set of one-off sign-in outcomes, where each case carries only the values its destination
 * needs, so a `when` over it can be exhaustive.
 */
package me.greenlight.onboarding.signin

import me.greenlight.onboarding.signin.model.SignInMethodType

sealed class SignInSideEffect {
    data class OpenConfirmCodeForPhoneNumber(
        val phoneNumber: String,
        val isNewOTPScreen: Boolean
    ) : SignInSideEffect()

    data class OpenConfirmRole(val phoneNumber: String) : SignInSideEffect()
    data class OpenPassword(
        val signInMethodType: SignInMethodType,
        val signInMethodValue: String
    ) : SignInSideEffect()

    /**
     * Cases without data are singleton objects.
     */
    object TakeUserBackToMainScreen : SignInSideEffect()
    object Noop : SignInSideEffect()
}
