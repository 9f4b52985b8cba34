/*
 * Lists every action the parent settings screen can send, each a subclass of BaseAction. Because
 * the class is sealed, a when over ParentSettingsAction can be checked for exhaustiveness. All but
 * two are stateless singleton objects, compared by identity.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.arch.base.BaseAction

sealed class ParentSettingsAction : BaseAction() {
    object Navigated : ParentSettingsAction()
    object Noop : ParentSettingsAction()

    object Logout : ParentSettingsAction()
    /**
     * The card id is nullable, so Start can also be sent with no card id at all.
     */
    data class Start(val cardId: Int?) : ParentSettingsAction()
    object ClickProfile : ParentSettingsAction()
    object ClickAutoFundig : ParentSettingsAction()
    object ClickHistory : ParentSettingsAction()
    object ClickFundingAccounts : ParentSettingsAction()
    object ClickCards : ParentSettingsAction()
    object ClickDevicePurchaseProtection : ParentSettingsAction()
    object ClickAddParent : ParentSettingsAction()
    object ClickAddChild : ParentSettingsAction()
    object ClickAppSecurity : ParentSettingsAction()
    object ClickNotificationSettings : ParentSettingsAction()
    /**
     * Unlike the other click actions, this one carries a value: the segmentAnonId string.
     */
    data class ClickReferrals(val segmentAnonId: String) : ParentSettingsAction()
    object ClickAccount : ParentSettingsAction()
    object OpenHelp : ParentSettingsAction()
    object ClickGreenlightGift : ParentSettingsAction()
    object ClickAddMoney : ParentSettingsAction()
    object ClickTerms : ParentSettingsAction()
    object ClickIdentityProtection : ParentSettingsAction()
}
