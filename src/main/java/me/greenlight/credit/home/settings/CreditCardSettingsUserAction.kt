/*
 * Defines the closed set of actions the credit card settings screen can receive; because the class
 * is sealed, a when over it can be exhaustive without an else branch.
 */
package me.greenlight.credit.home.settings

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

sealed class CreditCardSettingsUserAction {
    object RefreshScreen : CreditCardSettingsUserAction()
    object UnlockCardComponentClicked : CreditCardSettingsUserAction()
    /**
     * Only this case and ViewScreen carry data; every other case is a singleton object with no
     * payload.
     */
    data class MenuItemClicked(val creditCardSettingMenuItem: CreditCardSettingMenuItem) :
        CreditCardSettingsUserAction()

    object ConfirmLockClicked : CreditCardSettingsUserAction()
    object ClickRetry : CreditCardSettingsUserAction()
    data class ViewScreen(val lastFour: String, val creditAccountSummary: CreditAccountSummaryResponse) :
        CreditCardSettingsUserAction()

    object ClickViewCards : CreditCardSettingsUserAction()
    object ClickSetupAutoPay : CreditCardSettingsUserAction()
    object ClickManageAutoPay : CreditCardSettingsUserAction()
    object AddAuthorizedUserClicked : CreditCardSettingsUserAction()
    object AddToGooglePayClicked : CreditCardSettingsUserAction()
}
