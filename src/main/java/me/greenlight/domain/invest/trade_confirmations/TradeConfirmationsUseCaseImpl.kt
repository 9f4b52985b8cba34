/*
 * Turns each trade-confirmation screen action into a Flowable of states. perform picks the handler
 * by action type. Fetch actions call InvestRepository and map its result to a Success or Error
 * state, so failures become states rather than stream errors. The other handlers emit one fixed or
 * carried state, and the log action first records an analytics event.
 */
package me.greenlight.domain.invest.trade_confirmations

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

class TradeConfirmationsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository,
    private val analytics: Analytics,
    @ApplicationContext val context: Context
): TradeConfirmationsUseCase {
    /**
     * This when is the return value, so it must be exhaustive; a new action subtype needs a branch
     * here to compile.
     */
    override fun perform(action: TradeConfirmationsAction): Flowable<out TradeConfirmationsState> {
        return when (action) {
            is TradeConfirmationsAction.Navigated ->
                navigated(action)
            is TradeConfirmationsAction.Noop ->
                noop(action)
            is TradeConfirmationsAction.TradeConfirmationsList ->
                tradeConfirmations(action)
            is TradeConfirmationsAction.DocumentsUrl ->
                documentUrl(action)
            is TradeConfirmationsAction.AdapterItemClicked ->
                adapterItemClicked(action)
            is TradeConfirmationsAction.LogTradeConfirmationsClicked ->
                logTradeConfirmationsClicked(action)
        }
    }

    /**
     * The explicit type argument types the Flowable as the base state rather than the Navigated
     * object, matching every other branch.
     */
    override fun navigated(action: TradeConfirmationsAction.Navigated): Flowable<out TradeConfirmationsState> {
        return Flowable.just<TradeConfirmationsState>(TradeConfirmationsState.Navigated)
    }

    override fun noop(action: TradeConfirmationsAction.Noop): Flowable<out TradeConfirmationsState> {
        return Flowable.just<TradeConfirmationsState>(TradeConfirmationsState.Noop)
    }

    /**
     * map is widened to TradeConfirmationsState so onErrorReturn can supply the Error subtype. A
     * failed fetch therefore emits one Error state and completes instead of terminating the
     * subscriber.
     */
    override fun tradeConfirmations(action: TradeConfirmationsAction.TradeConfirmationsList): Flowable<out TradeConfirmationsState> {
        return investRepository.tradeConfirmations(action.investAccountId)
            .toFlowable()
            .map<TradeConfirmationsState> { TradeConfirmationsState.TradeConfirmationsDetails.Success(it) }
            .onErrorReturn { t -> TradeConfirmationsState.TradeConfirmationsDetails.Error(t) }
    }

    /**
     * Both the account id and the fileKey select the document, and the result becomes
     * DocumentUrl.Success or DocumentUrl.Error through the same widen-then-recover pattern.
     */
    override fun documentUrl(action: TradeConfirmationsAction.DocumentsUrl): Flowable<out TradeConfirmationsState> {
        return investRepository.tradeDocumentUrls(action.investAccountId, action.fileKey)
            .toFlowable()
            .map<TradeConfirmationsState> { TradeConfirmationsState.DocumentUrl.Success(it) }
            .onErrorReturn { t -> TradeConfirmationsState.DocumentUrl.Error(t) }
    }

    /**
     * Emits the state the click already carries, unchanged and without any repository call.
     */
    override fun adapterItemClicked(action: TradeConfirmationsAction.AdapterItemClicked): Flowable<out TradeConfirmationsState> {
        return Flowable.just<TradeConfirmationsState>(action.state)
    }

    /**
     * The event is logged when this method runs, before anything subscribes to the returned
     * Flowable. gl_product is derived from the action by getGLProduct.
     */
    private fun logTradeConfirmationsClicked(action: TradeConfirmationsAction.LogTradeConfirmationsClicked): Flowable<out TradeConfirmationsState> {
        analytics.logEvent(SegmentEvent.INVEST_CLICKED_ACCOUNT_DOCS.event, mapOf(
            "doc_type" to action.docType,
            "doc_name" to action.docName,
            "gl_product" to action.getGLProduct()
        ))
        return Flowable.just<TradeConfirmationsState>(TradeConfirmationsState.LogTradeConfirmationsClicked)
    }
}
