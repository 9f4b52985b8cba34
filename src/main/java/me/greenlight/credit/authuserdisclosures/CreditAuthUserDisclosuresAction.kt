package me.greenlight.credit.authuserdisclosures

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData

/**
 * @property [ClickCancel] clicking the "Cancel" button
 * @property [ClickYes] clicking the "Yes" button
 * @property [ViewScreen] the screen loads
 */
sealed class CreditAuthUserDisclosuresAction {
    /**
     * The authorized-user data is nullable, so whatever handles this action must cope with its
     * absence.
     */
    data class ViewScreen(val creditEnhancedAddAuthorizedUserData:CreditEnhancedAddAuthorizedUserData?,val isFullCreditLimit:Boolean):CreditAuthUserDisclosuresAction()
    /**
     * A payload-free object, so one shared instance serves every click.
     */
    object ClickCancel : CreditAuthUserDisclosuresAction()
    object ClickYes : CreditAuthUserDisclosuresAction()
}
