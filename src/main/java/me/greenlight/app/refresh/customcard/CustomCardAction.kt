/*
 * Defines the closed set of custom card actions, each a subclass of BaseAction. Cases without a
 * payload are singleton objects and compare by identity. Cases carrying data are data classes,
 * which compare by value and provide copy and toString.
 */
package me.greenlight.app.refresh.customcard

import java.math.BigDecimal

import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseAction

/**
 * Because the class is sealed, its subclasses are fixed at compile time, so a when over
 * CustomCardAction can be exhaustive without an else branch.
 */
sealed class CustomCardAction : BaseAction() {

    object ShowCancelDialog : CustomCardAction()
    object Complete : CustomCardAction()
    object Noop : CustomCardAction()
    object StartCustomCardPromo : CustomCardAction()
    data class StartChildFlow(val child: ActiveChild) : CustomCardAction()
    data class StartParentFlow(val child: ActiveChild) : CustomCardAction()
    data class StartMultiChildFlow(val children: List<ActiveChild>) : CustomCardAction()
    data class Start(val customCardItem: List<CustomCardItem>, val customCardFlow: CustomCardFlow) :
        CustomCardAction()

    /**
     * Carries a whole CustomCardState snapshot, so two instances are equal only when every field
     * of that state matches.
     */
    data class AdapterItemClicked(val state: CustomCardState) : CustomCardAction()
    data class SelectFundingSource(val state: CustomCardState) : CustomCardAction()
    /**
     * Money values use BigDecimal so decimal amounts such as 0.10 stay exact.
     */
    data class ChangeShippingOption(val shippingPrice: BigDecimal) : CustomCardAction()
    data class StartAddingPhoto(
        val customCardFlow: CustomCardFlow,
        val customCard: CustomCardItem
    ) : CustomCardAction()

    data class CancelAddingPhoto(
        val customCardFlow: CustomCardFlow,
        val customCard: CustomCardItem
    ) : CustomCardAction()

    object ChooseLater : CustomCardAction()
    object Navigated : CustomCardAction()

    data class CancelCustomCards(val cardIds: List<Int>) : CustomCardAction()
    data class CancelPhoto(val cardId: Int) : CustomCardAction()
    data class UpdatePhoto(val orderHash: String) : CustomCardAction()
    data class FetchOrderHash(val cardId: Int) : CustomCardAction()
    object Cancel : CustomCardAction()
    object Next : CustomCardAction()
    object ClickChangeFundingSource : CustomCardAction()
    object CompleteOrder : CustomCardAction()
    /**
     * fundingSourceType is a plain String, so the type itself does not restrict which values it
     * may hold.
     */
    data class ConfirmOrder(
        val cardIds: List<Int>,
        val fundingSourceType: String,
        val fundingSourceId: Int,
        val totalAmount: BigDecimal,
        val shippingAmount: BigDecimal,
        val segmentAnonId: String
    ) : CustomCardAction()

}
