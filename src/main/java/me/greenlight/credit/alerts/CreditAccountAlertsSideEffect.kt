/*
 * Defines the two one-off effects that show or hide the loading toast.
 */
package me.greenlight.credit.alerts

sealed class CreditAccountAlertsSideEffect {

    object ShowLoadingToast: CreditAccountAlertsSideEffect()
    object HideLoadingToast: CreditAccountAlertsSideEffect()

}
