/*
 * Turns each custom card action into a stream of states for the screen. perform picks a handler by
 * action type: many handlers wrap a single state, and the order, photo, funding and cancel
 * handlers call the card, funding or Optimizely repositories and turn the outcome into a state.
 * Repository failures are caught with onErrorReturn and emitted as states, so a failed call never
 * ends the stream with an error. Calls that take time emit a progress state first through
 * startWith, then the result.
 */
package me.greenlight.app.refresh.customcard

import io.reactivex.Flowable

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyEventTrack
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.repository.trackEvent

class CustomCardUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val userRepository: UserRepository,
        val fundingRepository: FundingRepository,
        val cardRepository: CardRepository,
        val optimizelyRepository: OptimizelyRepository) : CustomCardUseCase {

    /**
     * The when has no else branch, so the compiler requires every action subtype to have a branch,
     * and each branch returns a Flowable of states. Actions that need no work, such as
     * CompleteOrder or Next, map straight to a one-item Flowable.
     */
    override fun perform(action: CustomCardAction): Flowable<out CustomCardState> =
            when (action) {
                is CustomCardAction.Start -> start(action)
                is CustomCardAction.CancelCustomCards -> cancelCustomCards(action.cardIds)
                is CustomCardAction.CancelPhoto -> cancelPhoto(action.cardId)
                is CustomCardAction.FetchOrderHash -> fetchOrderHash(action.cardId)
                is CustomCardAction.SelectFundingSource -> fundingSourceSelected(action)
                is CustomCardAction.ClickChangeFundingSource -> clickChangeFundingSource(action)
                is CustomCardAction.ConfirmOrder -> confirmOrder(action)
                is CustomCardAction.CompleteOrder -> Flowable.just(CustomCardState.OrderComplete)
                is CustomCardAction.AdapterItemClicked -> adapterItemClicked(action)
                is CustomCardAction.UpdatePhoto -> updatePhoto(action)
                is CustomCardAction.ShowCancelDialog -> Flowable.just(CustomCardState.CancelDialogDisplayed)
                is CustomCardAction.ChangeShippingOption -> changeShippingOption(action.shippingPrice)
                is CustomCardAction.ChooseLater -> Flowable.just(CustomCardState.ChoseLater)
                is CustomCardAction.Next -> Flowable.just(CustomCardState.Next)
                is CustomCardAction.Complete -> Flowable.just(CustomCardState.Completed)
                is CustomCardAction.StartAddingPhoto -> startAddingPhoto(action.customCardFlow, action.customCard.cardId)
                is CustomCardAction.CancelAddingPhoto -> cancelAddingPhoto(action.customCardFlow, action.customCard.cardId)
                is CustomCardAction.Cancel -> cancel(action)
                is CustomCardAction.Navigated -> navigated(action)
                is CustomCardAction.Noop -> noop(action)
                is CustomCardAction.StartCustomCardPromo -> Flowable.just(CustomCardState.CustomCardPromoStarted)
                is CustomCardAction.StartChildFlow -> startChildFlow(action)
                is CustomCardAction.StartParentFlow -> startParentFlow(action)
                is CustomCardAction.StartMultiChildFlow -> startMultiChildFlow(action)
            }


    /**
     * Passes the action's child into the state with no repository call.
     */
    override fun startChildFlow(action: CustomCardAction.StartChildFlow): Flowable<out CustomCardState> {
        return Flowable.just(CustomCardState.ChildFlowStarted(action.child))
    }

    override fun startParentFlow(action: CustomCardAction.StartParentFlow): Flowable<out CustomCardState> {
        return Flowable.just(CustomCardState.ParentFlowStarted(action.child))
    }

    /**
     * Carries the whole children collection from the action into the state unchanged.
     */
    override fun startMultiChildFlow(action: CustomCardAction.StartMultiChildFlow): Flowable<out CustomCardState> {
        return Flowable.just(CustomCardState.MultiChildFlowStarted(action.children))
    }

    /**
     * Loads funding sources for the items being ordered. A card id is sent only when there is
     * exactly one item: for [card 7] the id is 7, but for an empty list or [7, 9] it is null. The
     * second argument is true only in the REGISTRATION flow.
     */
    override fun start(action: CustomCardAction.Start): Flowable<out CustomCardState> {
        var cardId: Int? = null
        if (action.customCardItem.size == 1) {
            cardId = action.customCardItem[0].cardId
        }

        // Fetch funding sources for the order
        return fundingRepository.customCardFundingSources(cardId, action.customCardFlow == CustomCardFlow.REGISTRATION)
                .toFlowable()
                .map<CustomCardState> { queryResult ->
                    CustomCardState.Loaded(
                            fundingSources = queryResult.sources,
                            customCardItems = action.customCardItem)
                }.onErrorReturn { throwable ->
                    CustomCardState.Loaded(
                            fundingSources = null,
                            customCardItems = action.customCardItem,
                            error = throwable)
                }
    }

    /**
     * Emits UpdatingPhoto at once, then PhotoUpdated when the Completable finishes, or Error if it
     * fails. The cast to CustomCardState widens the Single's type so the Error fallback fits.
     */
    override fun updatePhoto(action: CustomCardAction.UpdatePhoto): Flowable<out CustomCardState> {
        return cardRepository.customCardUpdatePhoto(orderHash = action.orderHash)
                .toSingleDefault(CustomCardState.PhotoUpdated as CustomCardState)
                .onErrorReturn { CustomCardState.Error(it) }
                .toFlowable()
                .startWith(CustomCardState.UpdatingPhoto)
    }

    /**
     * Re-emits the state the action already carries, unchanged.
     */
    override fun adapterItemClicked(action: CustomCardAction.AdapterItemClicked): Flowable<out CustomCardState> =
            Flowable.just(action.state)

    /**
     * Like adapterItemClicked, returns the state built by the caller, with no funding call here.
     */
    override fun fundingSourceSelected(action: CustomCardAction.SelectFundingSource): Flowable<out CustomCardState> =
            Flowable.just(action.state)

    /**
     * Sends the order with the chosen funding source and the total and shipping amounts. It emits
     * ConfirmingOrder first, then the result. The failure is turned into Error before flatMap
     * runs, so the result always passes through trackEvent.
     */
    override fun confirmOrder(action: CustomCardAction.ConfirmOrder): Flowable<out CustomCardState> {
        return cardRepository
                .finishCustomCards(cardIds = action.cardIds,
                        fundingSourceType = action.fundingSourceType,
                        fundingSourceId = action.fundingSourceId,
                        totalAmount = action.totalAmount,
                        shippingAmount = action.shippingAmount)
                .toSingleDefault(CustomCardState.OrderConfirmed as CustomCardState)
                .onErrorReturn { CustomCardState.Error(it) }
                .toFlowable()
                .flatMap {
                    // The completed-order event is tracked with the segment anonymous id for both
                    // OrderConfirmed and Error. The Flowable that trackEvent returns for the state
                    // takes that state's place in the output.
                    optimizelyRepository.trackEvent(
                            state = it,
                            anonymousId = action.segmentAnonId,
                            event = OptimizelyEventTrack(OptimizelyManager.Event.CUSTOM_CARD_ORDER_COMPLETED.toString()))
                }
                .startWith(CustomCardState.ConfirmingOrder)
    }

    /**
     * Produces Noop only. Neither the funding sources nor the order change here.
     */
    override fun clickChangeFundingSource(action: CustomCardAction.ClickChangeFundingSource): Flowable<out CustomCardState> {
        return Flowable.just(CustomCardState.Noop)
    }

    /**
     * Fetches the order hash for the given card
     */
    override fun fetchOrderHash(cardId: Int): Flowable<out CustomCardState> {
        // Uses the same startCustomCard call as startAddingPhoto, but wraps the result in
        // OrderHashFetched. A failure becomes Error.
        return cardRepository.startCustomCard(cardId)
                .toFlowable()
                .map<CustomCardState> { CustomCardState.OrderHashFetched(it) }
                .onErrorReturn { CustomCardState.Error(it) }
    }

    /**
     * Cancels all given cards in one call and emits CustomCardsCanceled when it completes, or
     * Error.
     */
    override fun cancelCustomCards(cardIds: List<Int>): Flowable<out CustomCardState> =
            cardRepository.cancelCustomCards(cardIds)
                    .toSingleDefault(CustomCardState.CustomCardsCanceled as CustomCardState)
                    .onErrorReturn { CustomCardState.Error(it) }
                    .toFlowable()

    /**
     * Reuses the bulk cancel call with a one-item list. It differs from cancelCustomCards only in
     * the success state, PhotoCanceled.
     */
    override fun cancelPhoto(cardId: Int): Flowable<out CustomCardState> =
            cardRepository.cancelCustomCards(listOf(cardId))
                    .toSingleDefault(CustomCardState.PhotoCanceled as CustomCardState)
                    .onErrorReturn { CustomCardState.Error(it) }
                    .toFlowable()

    /**
     * The new price travels in the state, so whoever handles ShippingOptionChanged must recompute
     * any totals.
     */
    override fun changeShippingOption(shippingPrice: BigDecimal): Flowable<out CustomCardState> =
            Flowable.just(CustomCardState.ShippingOptionChanged(shippingPrice))

    /**
     * The three photo-update flows emit Noop and make no server call. Every other flow starts the
     * custom card on the server and emits AddPhotoLoaded with the result, or Error on failure.
     */
    override fun startAddingPhoto(customCardFlow: CustomCardFlow, cardId: Int): Flowable<out CustomCardState> {
        return when (customCardFlow) {
            CustomCardFlow.UPDATE_PHOTO_FROM_ACTION,
            CustomCardFlow.UPDATE_PHOTO_FROM_SETTINGS,
            CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION -> Flowable.just(CustomCardState.Noop)
            else -> cardRepository.startCustomCard(cardId)
                    .toFlowable()
                    .map<CustomCardState> { CustomCardState.AddPhotoLoaded(it) }
                    .onErrorReturn { CustomCardState.Error(it) }
        }
    }

    /**
     * Only the settings and notification photo-update flows emit Canceled without a server call.
     * Every other flow, UPDATE_PHOTO_FROM_ACTION included, cancels the card on the server and
     * emits AddingPhotoCanceled, or Error on failure.
     */
    override fun cancelAddingPhoto(customCardFlow: CustomCardFlow, cardId: Int): Flowable<out CustomCardState> {
        return when (customCardFlow) {
            CustomCardFlow.UPDATE_PHOTO_FROM_SETTINGS,
            CustomCardFlow.UPDATE_PHOTO_FROM_NOTIFICATION -> Flowable.just(CustomCardState.Canceled)
            else -> cardRepository.cancelCustomCards(listOf(cardId))
                    .toSingleDefault(CustomCardState.AddingPhotoCanceled as CustomCardState)
                    .onErrorReturn { CustomCardState.Error(it) }
                    .toFlowable()
        }
    }

    /**
     * Emits Canceled without cancelling anything on the server, unlike cancelCustomCards and
     * cancelPhoto.
     */
    override fun cancel(action: CustomCardAction.Cancel): Flowable<out CustomCardState> {
        return Flowable.just(CustomCardState.Canceled)
    }

    /**
     * Only reports that navigation happened, so the state can move past any pending navigation.
     */
    override fun navigated(action: CustomCardAction.Navigated): Flowable<out CustomCardState> =
            Flowable.just(CustomCardState.Navigated)

    /**
     * Maps the Noop action to the Noop state, so the stream still emits one item for it.
     */
    override fun noop(action: CustomCardAction.Noop): Flowable<out CustomCardState> =
            Flowable.just(CustomCardState.Noop)
}
