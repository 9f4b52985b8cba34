/*
 * Defines the closed set of states for a custom card flow, each a subtype of BaseState. Steps and
 * outcomes that need no data are singleton objects, and states that need data carry it as data
 * class properties. Because the class is sealed, a when over CustomCardState can be exhaustive, so
 * adding a subtype forces every such when without an else branch to handle it.
 */
package me.greenlight.app.refresh.customcard

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.CustomCardFundingSource
import me.greenlight.api.next.data.api.v1.response.CustomCardStartResponse
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseState

sealed class CustomCardState : BaseState() {
    object GenericError : CustomCardState()
    object Next : CustomCardState()
    object ConfirmingOrder : CustomCardState()
    object OrderConfirmed : CustomCardState()
    object ChoseLater : CustomCardState()
    object Completed : CustomCardState()
    object Canceled : CustomCardState()
    object CustomCardsCanceled : CustomCardState()
    object AddingPhotoCanceled : CustomCardState()
    object PhotoCanceled : CustomCardState()
    object UpdatingPhoto : CustomCardState()
    object PhotoUpdated : CustomCardState()
    object OrderComplete : CustomCardState()
    object Navigated : CustomCardState()
    object Noop : CustomCardState()
    /**
     * fundingSources can be null, which is distinct from an empty list, and error defaults to
     * null, so a Loaded can be built without an error.
     */
    data class Loaded(
        val fundingSources: List<CustomCardFundingSource>?,
        val customCardItems: List<CustomCardItem>,
        val error: Throwable? = null
    ) : CustomCardState()

    object CustomCardPromoStarted : CustomCardState()
    data class AddPhotoLoaded(val customCardStartResponse: CustomCardStartResponse) : CustomCardState()
    data class ChildFlowStarted(val child: ActiveChild) : CustomCardState()
    data class ParentFlowStarted(val child: ActiveChild) : CustomCardState()
    data class MultiChildFlowStarted(val children: List<ActiveChild>) : CustomCardState()
    data class Error(val throwable: Throwable) : CustomCardState()
    /**
     * Holds an Int named as a string resource id, rather than the message text itself.
     */
    data class ErrorMessage(val stringRes: Int) : CustomCardState()
    object CancelDialogDisplayed : CustomCardState()
    data class OrderHashFetched(val customCardStartResponse: CustomCardStartResponse) : CustomCardState()
    /**
     * ChildChooses, ParentChooses, EditImage and ResetImage each pair an item with pos, an Int
     * position, and as data classes two instances with equal item and pos compare equal.
     */
    data class ChildChooses(val customCardItem: CustomCardItem, val pos: Int) : CustomCardState()
    data class ParentChooses(val customCardItem: CustomCardItem, val pos: Int) : CustomCardState()
    data class EditImage(val customCardItem: CustomCardItem, val pos: Int) : CustomCardState()
    data class ResetImage(val customCardItem: CustomCardItem, val pos: Int) : CustomCardState()
    data class FundingSourceSelected(val fundingSource: CustomCardFundingSource, val isSelectable: Boolean) : CustomCardState()
    data class ErrorUpdatingPhoto(val error: Throwable) : CustomCardState()
    /**
     * shippingCost is a BigDecimal, which keeps decimal amounts exact.
     */
    data class ShippingOptionChanged(val shippingCost: BigDecimal) : CustomCardState()

}
