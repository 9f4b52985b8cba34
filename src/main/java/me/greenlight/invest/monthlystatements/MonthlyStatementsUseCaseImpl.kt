/*
 * Turns each monthly statements action into a stream of states. The list and document URL actions
 * call the invest repository and turn any error into an Error state in the stream. The analytics
 * action logs an event first. Every other action emits a fixed state or the state the action
 * carries.
 */
package me.greenlight.invest.monthlystatements

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.utils.gLProduct
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class MonthlyStatementsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepositoryInterface,
    val analytics: Analytics
) : MonthlyStatementsUseCase {
    /**
     * The when has no else branch, so every new action subtype needs a branch here before this
     * compiles.
     */
    override fun perform(action: MonthlyStatementsAction): Flowable<out MonthlyStatementsState> {
        return when (action) {
            is MonthlyStatementsAction.Navigated -> navigated(action)
            is MonthlyStatementsAction.Noop -> noop(action)
            is MonthlyStatementsAction.MonthlyStatementsList -> monthlyStatements(action)
            is MonthlyStatementsAction.DocumentsUrl -> documentUrl(action)
            is MonthlyStatementsAction.AdapterItemClicked -> adapterItemClicked(action)
            is MonthlyStatementsAction.LogMonthlyStatementsClicked -> logMonthlyStatementsClicked(action)
        }
    }

    override fun navigated(action: MonthlyStatementsAction.Navigated): Flowable<out MonthlyStatementsState> {
        return Flowable.just(MonthlyStatementsState.Navigated)
    }

    override fun noop(action: MonthlyStatementsAction.Noop): Flowable<out MonthlyStatementsState> {
        return Flowable.just(MonthlyStatementsState.Noop)
    }

    /**
     * Emits Success with the repository result, or Error with the thrown exception instead of
     * failing the stream. The cast to the base state type lets onErrorReturn emit the sibling
     * Error type.
     */
    override fun monthlyStatements(action: MonthlyStatementsAction.MonthlyStatementsList): Flowable<out MonthlyStatementsState> {
        return investRepository.monthlyStatements(action.investAccountId)
            .toFlowable()
            .map { MonthlyStatementsState.MonthlyStatementDetails.Success(it) as MonthlyStatementsState }
            .onErrorReturn(MonthlyStatementsState.MonthlyStatementDetails::Error)
    }

    /**
     * Same shape as monthlyStatements, but passes both the account id and the file key to the
     * repository.
     */
    override fun documentUrl(action: MonthlyStatementsAction.DocumentsUrl): Flowable<out MonthlyStatementsState> {
        return investRepository.monthlyDocumentUrls(action.investAccountId, action.fileKey)
            .toFlowable()
            .map { MonthlyStatementsState.DocumentUrl.Success(it) as MonthlyStatementsState }
            .onErrorReturn(MonthlyStatementsState.DocumentUrl::Error)
    }

    /**
     * Echoes the state inside the action unchanged, so whoever builds the action decides what a
     * click produces.
     */
    override fun adapterItemClicked(action: MonthlyStatementsAction.AdapterItemClicked): Flowable<out MonthlyStatementsState> {
        return Flowable.just(action.state)
    }

    /**
     * The event is logged as soon as this method runs, before anything subscribes to the returned
     * Flowable.
     */
    private fun logMonthlyStatementsClicked(action: MonthlyStatementsAction.LogMonthlyStatementsClicked): Flowable<out MonthlyStatementsState> {
        analytics.logEvent(
            name = "Account Docs Clicked",
            payload = mapOf(
                "doc_type" to action.docType,
                "doc_name" to action.docName,
                "gl_product" to action.gLProduct
            )
        )
        return Flowable.just(MonthlyStatementsState.LogMonthlyStatementsClicked)
    }
}
