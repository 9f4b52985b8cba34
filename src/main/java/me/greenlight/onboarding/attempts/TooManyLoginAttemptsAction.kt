/*
 * User taps on the too-many-login-attempts screen, each mapped by
 * TooManyLoginAttemptsViewModel.handleUserAction to a reset or support path.
 */
package me.greenlight.onboarding.attempts

sealed class TooManyLoginAttemptsAction {
    object ResetPasswordClicked : TooManyLoginAttemptsAction()
    object ContactSupportClicked : TooManyLoginAttemptsAction()
    object ClickPhoneNumberFlyUp : TooManyLoginAttemptsAction()
    object ClickEmailFlyUp : TooManyLoginAttemptsAction()
}
