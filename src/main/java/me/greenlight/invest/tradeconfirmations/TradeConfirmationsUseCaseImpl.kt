/*
 * Turns each TradeConfirmationsAction into a Flowable of TradeConfirmationsState. perform picks a
 * handler by action type, and each handler either emits one fixed state or wraps an
 * InvestRepositoryInterface call. Repository results become Success states and failures become
 * Error states, so errors reach subscribers as ordinary items rather than as stream errors.
 */
package me.greenlight.invest.tradeconfirmations

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.utils.gLProduct
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class TradeConfirmationsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepositoryInterface,
    private val analytics: Analytics,
    @ApplicationContext val context: Context
) : TradeConfirmationsUseCase {

    /**
     * This when is an expression with no else, so it must cover every action subtype; adding a
     * subtype fails to compile until it gets a branch here.
     */
    override fun perform(action: TradeConfirmationsAction): Flowable<out TradeConfirmationsState> = when (action) {
        is TradeConfirmationsAction.Navigated -> navigated(action)
        is TradeConfirmationsAction.Noop -> noop(action)
        is TradeConfirmationsAction.TradeConfirmationsList -> tradeConfirmations(action)
        is TradeConfirmationsAction.DocumentsUrl -> documentUrl(action)
        is TradeConfirmationsAction.AdapterItemClicked -> adapterItemClicked(action)
        is TradeConfirmationsAction.LogTradeConfirmationsClicked -> action.logTradeConfirmationsClicked()
    }

    override fun navigated(action: TradeConfirmationsAction.Navigated): Flowable<out TradeConfirmationsState> {
        return Flowable.just(TradeConfirmationsState.Navigated)
    }

    override fun noop(action: TradeConfirmationsAction.Noop): Flowable<out TradeConfirmationsState> {
        return Flowable.just(TradeConfirmationsState.Noop)
    }

    /**
     * The explicit map type widens Success to TradeConfirmationsState, so onErrorReturn may return
     * an Error of a different subtype; after an error the stream emits that Error once and
     * completes.
     */
    override fun tradeConfirmations(action: TradeConfirmationsAction.TradeConfirmationsList): Flowable<out TradeConfirmationsState> {
        return investRepository.tradeConfirmations(action.investAccountId).toFlowable()
            .map<TradeConfirmationsState>(TradeConfirmationsState.TradeConfirmationsDetails::Success)
            .onErrorReturn { TradeConfirmationsState.TradeConfirmationsDetails.Error(it) }
    }

    /**
     * Same pattern keyed by account id and file key, mapping to DocumentUrl.Success or
     * DocumentUrl.Error.
     */
    override fun documentUrl(action: TradeConfirmationsAction.DocumentsUrl): Flowable<out TradeConfirmationsState> {
        return investRepository.tradeDocumentUrls(action.investAccountId, action.fileKey).toFlowable()
            .map<TradeConfirmationsState>(TradeConfirmationsState.DocumentUrl::Success)
            .onErrorReturn { TradeConfirmationsState.DocumentUrl.Error(it) }
    }

    /**
     * Re-emits the state the click action already carries, with no lookup.
     */
    override fun adapterItemClicked(action: TradeConfirmationsAction.AdapterItemClicked): Flowable<out TradeConfirmationsState> {
        return Flowable.just(action.state)
    }

    /**
     * As an extension on the action, it reads docType and docName directly; the analytics event
     * fires when perform is called, not on subscription, and the Flowable only reports that it
     * happened.
     */
    private fun TradeConfirmationsAction.LogTradeConfirmationsClicked.logTradeConfirmationsClicked(): Flowable<out TradeConfirmationsState> {
        analytics.logEvent(
            "Account Docs Clicked",
            mapOf(
                "doc_type" to docType,
                "doc_name" to docName,
                "gl_product" to gLProduct
            )
        )
        return Flowable.just(TradeConfirmationsState.LogTradeConfirmationsClicked)
    }
}
