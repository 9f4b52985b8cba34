/*
 * Lists the one-time effects the autopay settings logic can emit: showing and hiding a loading
 * toast, navigation targets, a turn-off dialog, a success fly-up and clearing the back stack.
 */
package me.greenlight.credit.autopay.settings

sealed class CreditAutoPaySettingsSideEffect {
    object ShowLoadingToast : CreditAutoPaySettingsSideEffect()

    object HideLoadingToast : CreditAutoPaySettingsSideEffect()

    object NavigateToSetupAutomaticPayment : CreditAutoPaySettingsSideEffect()

    object NavigateToCreditHomeScreen : CreditAutoPaySettingsSideEffect()

    object ShowTurnOffAutoPayDialog : CreditAutoPaySettingsSideEffect()

    object ShowSuccessAutoPayDisableFlyUp : CreditAutoPaySettingsSideEffect()

    object ClearBackStack : CreditAutoPaySettingsSideEffect()

    /**
     * The only effect that carries data, passing the disclaimer text to the destination screen.
     */
    data class NavigateToAutomaticPaymentAuthorizationDisclaimer(val disclaimer: String) :
        CreditAutoPaySettingsSideEffect()
}
