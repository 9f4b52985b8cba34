/*
 * Turns each monthly-statements action into a stream of states. perform dispatches on the action
 * type; simple actions map straight to a fixed state. The two repository calls are converted to
 * Flowables whose failures come back as Error states instead of ending the stream with an error.
 * The click-logging action sends an analytics event before emitting its state.
 */
package me.greenlight.domain.invest.monthly_statements

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.AdapterItemClicked
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.DocumentsUrl
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.LogMonthlyStatementsClicked
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.MonthlyStatementsList
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.Navigated
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.Noop
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

class MonthlyStatementsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository,
    val analytics: Analytics
) : MonthlyStatementsUseCase {

    /**
     * This when is an expression with no else branch, so it must cover every action subtype;
     * adding a subtype fails compilation until it is routed here.
     */
    override fun perform(action: MonthlyStatementsAction): Flowable<out MonthlyStatementsState> =
        when (action) {
            is Navigated -> navigated(action)
            is Noop -> noop(action)
            is MonthlyStatementsList -> monthlyStatements(action)
            is DocumentsUrl -> documentUrl(action)
            is AdapterItemClicked -> adapterItemClicked(action)
            is LogMonthlyStatementsClicked -> logMonthlyStatementsClicked(action)
        }

    override fun navigated(action: Navigated): Flowable<out MonthlyStatementsState> =
        Flowable.just(MonthlyStatementsState.Navigated)

    override fun noop(action: Noop): Flowable<out MonthlyStatementsState> =
        Flowable.just(MonthlyStatementsState.Noop)

    /**
     * The explicit map type widens the stream to the base state type, which lets onErrorReturn
     * emit an Error carrying the throwable in place of a failure.
     */
    override fun monthlyStatements(action: MonthlyStatementsList): Flowable<out MonthlyStatementsState> =
        investRepository.monthlyStatements(action.investAccountId)
            .toFlowable()
            .map<MonthlyStatementsState> { MonthlyStatementsState.MonthlyStatementDetails.Success(it) }
            .onErrorReturn { MonthlyStatementsState.MonthlyStatementDetails.Error(it) }

    /**
     * Same pattern as monthlyStatements, but the repository call is keyed by both the account id
     * and the file key.
     */
    override fun documentUrl(action: DocumentsUrl): Flowable<out MonthlyStatementsState> =
        investRepository.monthlyDocumentUrls(action.investAccountId, action.fileKey)
            .toFlowable()
            .map<MonthlyStatementsState> { MonthlyStatementsState.DocumentUrl.Success(it) }
            .onErrorReturn { MonthlyStatementsState.DocumentUrl.Error(it) }

    /**
     * Emits the state the action already carries, doing no other work.
     */
    override fun adapterItemClicked(action: AdapterItemClicked): Flowable<out MonthlyStatementsState> =
        Flowable.just(action.state)

    /**
     * The analytics call runs as soon as perform is invoked, before anything subscribes to the
     * returned Flowable.
     */
    private fun logMonthlyStatementsClicked(action: LogMonthlyStatementsClicked): Flowable<out MonthlyStatementsState> {
        analytics.logEvent(
            name = SegmentEvent.INVEST_CLICKED_ACCOUNT_DOCS.event,
            payload = mapOf(
                "doc_type" to action.docType,
                "doc_name" to action.docName,
                "gl_product" to action.getGLProduct()
            )
        )
        // Emitted after logging so this action still yields a state downstream.
        return Flowable.just(MonthlyStatementsState.LogMonthlyStatementsClicked)
    }
}
