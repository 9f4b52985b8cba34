/*
 * Defines a sealed set of BaseAction subtypes, using singleton objects for events with no data and
 * data classes for events that carry child ids, a ChildCard or flags; because the hierarchy is
 * sealed, a `when` over CardsAction can cover every case without an else branch.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import me.greenlight.app.refresh.parent.settings.cards.managecardhub.model.ChildCard
import me.greenlight.arch.base.BaseAction

sealed class CardsAction : BaseAction() {
    object Navigated : CardsAction()

    object Noop : CardsAction()

    data class StartCards(
        val useSetDebitPinConfiguration: Boolean,
        val unpinnedDebitCardIds: IntArray
    ) : CardsAction()

    /**
     * The flag defaults to false, so callers that pass only the card leave it off.
     */
    data class ClickChildCard(
        val childCard: ChildCard,
        val useSetDebitPinConfiguration: Boolean = false
    ) : CardsAction()

    data class StartManageCard(val childId: Int, val segmentAnonId: String) : CardsAction()

    data class ClickCardStatusToggle(val cardIsOn: Boolean, val childId: Int) : CardsAction()

    data class ClickTurnOnCard(val childId: Int) : CardsAction()

    data class ClickTurnOffCard(val childId: Int) : CardsAction()

    /**
     * isChildExperience defaults to false when omitted.
     */
    data class PromptCallCustomerService(
        val isChildExperience: Boolean = false
    ) : CardsAction()

    data class ClickOrderNewCustomCard(val childId: Int) : CardsAction()

    object ClickReplaceCard : CardsAction()

    object ClickActivateNewCard : CardsAction()

    object ClickSetUpDirectDeposit : CardsAction()

    data class ClickResetDebitPin(val childId: Int) : CardsAction()

    /**
     * Both flags are passed in with the action, so whoever handles it reads them from here.
     */
    data class Authenticate(
        val digitalCardInformationVisible: Boolean,
        val isDigitalCardImageUrlEmpty: Boolean
    ) : CardsAction()

    data class VerifyPassword(val input: String) : CardsAction()

    object ForgotPassword : CardsAction()

    object FetchDigitalCard : CardsAction()

    object HideDigitalCard : CardsAction()

    object ShowPasswordAuthentication : CardsAction()

    object ClickAddMoney : CardsAction()
}
