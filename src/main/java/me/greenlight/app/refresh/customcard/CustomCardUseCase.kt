/*
 * Declares the custom card logic as a UseCase that turns CustomCardAction inputs into
 * CustomCardState outputs, and the view model hands it to UseCaseTransformer. Most handlers take
 * one specific action subtype and return a Flowable, which can emit any number of states over
 * time. The rest take plain values instead of an action: a card id, a flow with a card id, a list
 * of card ids, or a shipping price. The Flowable<out CustomCardState> return type lets an
 * implementation return a Flowable of a single state subtype.
 */
package me.greenlight.app.refresh.customcard

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase
import java.math.BigDecimal

interface CustomCardUseCase : UseCase<CustomCardAction, CustomCardState> {
    fun start(action: CustomCardAction.Start): Flowable<out CustomCardState>

    fun navigated(action: CustomCardAction.Navigated): Flowable<out CustomCardState>

    fun noop(action: CustomCardAction.Noop): Flowable<out CustomCardState>

    fun cancel(action: CustomCardAction.Cancel): Flowable<out CustomCardState>

    fun startMultiChildFlow(action: CustomCardAction.StartMultiChildFlow): Flowable<out CustomCardState>

    fun startParentFlow(action: CustomCardAction.StartParentFlow): Flowable<out CustomCardState>

    fun startChildFlow(action: CustomCardAction.StartChildFlow): Flowable<out CustomCardState>

    fun adapterItemClicked(action: CustomCardAction.AdapterItemClicked): Flowable<out CustomCardState>

    fun fetchOrderHash(cardId: Int): Flowable<out CustomCardState>

    /**
     * Takes the same flow and card id arguments as cancelAddingPhoto.
     */
    fun startAddingPhoto(customCardFlow: CustomCardFlow, cardId: Int): Flowable<out CustomCardState>

    fun updatePhoto(customCardAction: CustomCardAction.UpdatePhoto): Flowable<out CustomCardState>

    fun cancelAddingPhoto(customCardFlow: CustomCardFlow, cardId: Int): Flowable<out CustomCardState>

    fun cancelPhoto(cardId: Int): Flowable<out CustomCardState>

    fun cancelCustomCards(cardIds: List<Int>): Flowable<out CustomCardState>

    /**
     * The price is a BigDecimal, so it keeps an exact decimal scale instead of using binary
     * floating point.
     */
    fun changeShippingOption(shippingPrice: BigDecimal): Flowable<out CustomCardState>

    fun clickChangeFundingSource(action: CustomCardAction.ClickChangeFundingSource): Flowable<out CustomCardState>

    fun fundingSourceSelected(action: CustomCardAction.SelectFundingSource): Flowable<out CustomCardState>

    fun confirmOrder(action: CustomCardAction.ConfirmOrder): Flowable<out CustomCardState>
}
