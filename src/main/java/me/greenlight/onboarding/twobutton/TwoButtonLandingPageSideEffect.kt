/*
 * Lists the two navigation outcomes the landing page emits, neither carrying data.
 */
package me.greenlight.onboarding.twobutton

sealed class TwoButtonLandingPageSideEffect {
    object YourPhoneNumberOpened : TwoButtonLandingPageSideEffect()
    object SignInOpened : TwoButtonLandingPageSideEffect()
}
