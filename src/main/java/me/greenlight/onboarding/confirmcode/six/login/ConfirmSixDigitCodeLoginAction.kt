/*
 * Actions the six-digit login confirmation screen can send. ViewScreen and ConfirmCode carry a
 * string, while the other four are data-free singletons.
 */
package me.greenlight.onboarding.confirmcode.six.login

sealed class ConfirmSixDigitCodeLoginAction {
    data class ViewScreen(val userData: String) : ConfirmSixDigitCodeLoginAction()

    data class ConfirmCode(val code: String) : ConfirmSixDigitCodeLoginAction()

    object ClickCallMeWithCode : ConfirmSixDigitCodeLoginAction()

    object ClickPinNotReceivedButton : ConfirmSixDigitCodeLoginAction()

    object OnPrivacyPolicyClick : ConfirmSixDigitCodeLoginAction()

    object OnSmsTermsClick : ConfirmSixDigitCodeLoginAction()
}
