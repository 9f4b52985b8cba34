/*
 * Turns each trade confirmations action into a stream of states. The navigation, no-op and click
 * actions emit a single state at once. The list and document-URL actions call the invest
 * repository and wrap its result, or its failure, in a Success or Error state. perform is the
 * entry point that dispatches on the action type.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository

class TradeConfirmationsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository
) : TradeConfirmationsUseCase {

    /**
     * With no else branch, this when expression compiles only while these five cases cover every
     * action subtype.
     */
    override fun perform(action: TradeConfirmationsAction): Flowable<out TradeConfirmationsState> {
        return when(action) {
            is TradeConfirmationsAction.Navigated -> navigated(action)
            is TradeConfirmationsAction.Noop -> noop(action)
            is TradeConfirmationsAction.TradeConfirmationsList -> tradeConfirmations(action)
            is TradeConfirmationsAction.DocumentsUrl -> documentUrl(action)
            is TradeConfirmationsAction.AdapterItemClicked -> adapterItemClicked(action)
        }
    }

    override fun navigated(action: TradeConfirmationsAction.Navigated): Flowable<out TradeConfirmationsState> {
        return Flowable.just<TradeConfirmationsState>(TradeConfirmationsState.Navigated)
    }

    override fun noop(action: TradeConfirmationsAction.Noop): Flowable<out TradeConfirmationsState> {
        return Flowable.just<TradeConfirmationsState>(TradeConfirmationsState.Noop)
    }

    override fun tradeConfirmations(action: TradeConfirmationsAction.TradeConfirmationsList): Flowable<out TradeConfirmationsState> {
        // The card id is turned into a string for the repository, and the repository result is
        // converted to a Flowable so it matches the return type.
        return investRepository.tradeConfirmations(action.cardId.toString())
            .toFlowable()
            .map<TradeConfirmationsState> { TradeConfirmationsState.TradeConfirmationsDetails.Success(it) }
            .onErrorReturn { t -> TradeConfirmationsState.TradeConfirmationsDetails.Error(t) }
    }

    override fun documentUrl(action: TradeConfirmationsAction.DocumentsUrl): Flowable<out TradeConfirmationsState> {
        // Uses the same pattern as the list lookup, but also passes the action's fileKey to pick
        // the document.
        return investRepository.tradeDocumentUrls(action.cardId.toString(), action.fileKey)
            .toFlowable()
            .map<TradeConfirmationsState> { TradeConfirmationsState.DocumentUrl.Success(it) }
            .onErrorReturn { t -> TradeConfirmationsState.DocumentUrl.Error(t) }
    }

    override fun adapterItemClicked(action: TradeConfirmationsAction.AdapterItemClicked): Flowable<out TradeConfirmationsState> {
        // Re-emits the state carried by the click action unchanged, so the click sender decides
        // which state results.
        return Flowable.just<TradeConfirmationsState>(action.state)
    }
}
