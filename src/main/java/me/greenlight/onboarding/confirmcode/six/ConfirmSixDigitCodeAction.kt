/*
 * Inputs the six-digit code screen can send. ViewScreen carries the code type and user data,
 * ConfirmCode carries the entered code, and the objects mark single taps with no payload.
 */
package me.greenlight.onboarding.confirmcode.six

sealed class ConfirmSixDigitCodeAction {

    data class ViewScreen(
        val type: ConfirmSixDigitCodeType,
        val userData: String
    ) : ConfirmSixDigitCodeAction()

    data class ConfirmCode(val code: String) : ConfirmSixDigitCodeAction()

    object OnPrivacyPolicyClick : ConfirmSixDigitCodeAction()
    object OnSmsTermsClick : ConfirmSixDigitCodeAction()

    object ClickResendEmailButton : ConfirmSixDigitCodeAction()
    object ClickPinNotReceivedButton : ConfirmSixDigitCodeAction()
    object ClickCancelButton : ConfirmSixDigitCodeAction()
    object ClickContactSupportButton : ConfirmSixDigitCodeAction()
}
