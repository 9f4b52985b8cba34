/*
 * Lists the events the prompt screen sends to its view model: button taps, the screen being shown
 * with its device id, and an activity result's request code.
 */
package me.greenlight.credit.gpaypostactivation

sealed class CreditPostActivationPromptUserAction {
    object ClickClose : CreditPostActivationPromptUserAction()

    object ClickMaybeLater : CreditPostActivationPromptUserAction()

    object ClickPay : CreditPostActivationPromptUserAction()

    object ClickConfirmPay : CreditPostActivationPromptUserAction()

    data class ViewScreen(val deviceId: String) : CreditPostActivationPromptUserAction()

    data class CheckActivityResult(val requestCode: Int) : CreditPostActivationPromptUserAction()
}
