/*
 * Sealed set of user actions, where only ToggleSwitch carries data: the alert item whose switch
 * changed.
 */
package me.greenlight.credit.alerts

sealed class CreditAccountAlertsUserAction {
    object ViewScreen : CreditAccountAlertsUserAction()
    object ClickTryAgain : CreditAccountAlertsUserAction()
    data class ToggleSwitch(val creditAlertsAndNotifications: CreditAlertsAndNotifications) :
        CreditAccountAlertsUserAction()
}
