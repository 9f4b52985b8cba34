/*
 * Defines the closed set of actions for the custom card flow as a sealed class under BaseAction.
 * Payload-free actions are singleton objects and data-carrying ones are data classes holding the
 * orders, transactions, photo ids, funding sources or promotions they need. Because the hierarchy
 * is sealed, a `when` over CustomCardAction can cover every case without an else branch.
 */
package me.greenlight.debit.v1.customcard

import java.util.Date
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.model.CustomCardTransaction
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.core.data.funding.CustomCardFundingSource
import me.greenlight.platform.refresh.family.ActiveChild

sealed class CustomCardAction : BaseAction() {
    /**
     * Actions without data are objects, so every use refers to one shared instance and equality is
     * by identity.
     */
    object Noop : CustomCardAction()

    object Next : CustomCardAction()

    object ClickDone : CustomCardAction()

    /**
     * Shipping tiers form a nested sealed class, so a handler can match ClickShippingOption once
     * for any tier or match each of the three objects separately.
     */
    sealed class ClickShippingOption : CustomCardAction() {
        object Standard : CustomCardAction.ClickShippingOption()
        object MidTier : CustomCardAction.ClickShippingOption()
        object Expedited : CustomCardAction.ClickShippingOption()
    }

    data class ClickJourney(val customCardType: CustomCardType, val order: CustomCardOrder) : CustomCardAction()

    data class ClickConfirmOrder(val transaction: CustomCardTransaction) : CustomCardAction()

    data class ClickOrderCancel(val order: CustomCardOrder) : CustomCardAction()

    data class ClickCancelOrders(val orders: List<CustomCardOrder>) : CustomCardAction()

    data class ClickChoosePhoto(val order: CustomCardOrder, val isPromotionAvailable: Boolean) : CustomCardAction()

    data class ClickEditPhoto(val order: CustomCardOrder) : CustomCardAction()

    /**
     * The image id is passed as a plain String next to the order it belongs to, so one action
     * carries both.
     */
    data class ImageSelectionComplete(val imageId: String, val order: CustomCardOrder, val isResolvingRejectedPhoto: Boolean) : CustomCardAction()

    object ClickPreferredFundingSource : CustomCardAction()

    data class ClickSelectFundingSource(val source: CustomCardFundingSource) : CustomCardAction()

    /**
     * Deprecated uses the default warning level, so existing references still compile but are
     * flagged.
     */
    @Deprecated(message = "Use [CustomCardFlyUpFragment] code")
    object ClickCustomCardPressBack : CustomCardAction()

    object ClickCardSelectorPressBack : CustomCardAction()

    @Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
    object FetchSplashScreenImage : CustomCardAction()

    /**
     * currentDate defaults to Date() evaluated when the action is constructed, and data class
     * equality includes it, so two otherwise equal actions built at different moments compare
     * unequal; promotions defaults to an empty list.
     */
    data class StartCardSelector(
        val customCardOrders: List<CustomCardOrder>,
        val customCardTransaction: CustomCardTransaction,
        val currentDate: Date = Date(),
        val promotions: List<CustomCardPromotion> = listOf(),
    ) : CustomCardAction()

    data class StartCustomCardJourney(
        val promotions: List<CustomCardPromotion>,
    ) : CustomCardAction()

    data class StartAddPhoto(val order: CustomCardOrder, val isAddPhotoLaunched: Boolean) : CustomCardAction()

    /**
     * The boolean travels with the order so the receiver gets both values in one action.
     */
    data class CancelAddPhoto(val order: CustomCardOrder, val isEditingExistingPhoto: Boolean) : CustomCardAction()

    @Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
    data class ClickGetStarted(val customCardMode: CustomCardMode, val isPromotionAvailable: Boolean) : CustomCardAction()

    @Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
    object ClickLearnMore : CustomCardAction()

    object ClickOkay : CustomCardAction()

    @Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
    data class ClickNoThanks(val newCardEligibleChildren: List<ActiveChild>) : CustomCardAction()

    @Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
    data class StartCustomCard(
        val unconfirmedCustomCardMode: CustomCardMode,
        val isNavigatingFromCardManagementHub: Boolean = false
    ) : CustomCardAction()

    /**
     * NavigateBack and Navigated are separate singletons, so matching one never matches the other.
     */
    object NavigateBack : CustomCardAction()

    object Navigated : CustomCardAction()
}
