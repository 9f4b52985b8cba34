/*
 * Lists the actions the spend-limit chooser screen dispatches to its view model: the screen
 * opening, carrying the optional authorized-user data, and a tap on either limit option.
 */
package me.greenlight.credit.spendlimitchooser

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

sealed class CreditSpendLimitChooserAction {
    data class ViewScreen(val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?) :
        CreditSpendLimitChooserAction()

    object ClickSetSpendingLimit : CreditSpendLimitChooserAction()
    object ClickSetFullSpendLimit : CreditSpendLimitChooserAction()
}
