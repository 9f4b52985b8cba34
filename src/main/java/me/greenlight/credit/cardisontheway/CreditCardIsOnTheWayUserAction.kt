/*
 * Inputs to the card-on-the-way view model: ViewScreen carries the added user and the full-limit
 * flag, and ClickCloseButton triggers the exit.
 */
package me.greenlight.credit.cardisontheway

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

sealed class CreditCardIsOnTheWayUserAction {
    data class ViewScreen(val userData: CreditEnhancedAddAuthorizedUserData?, val isFullCreditLimit: Boolean) : CreditCardIsOnTheWayUserAction()

    object ClickCloseButton : CreditCardIsOnTheWayUserAction()
}
