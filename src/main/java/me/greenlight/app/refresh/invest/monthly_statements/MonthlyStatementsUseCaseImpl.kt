/*
 * Converts each screen action into a Flowable of states. Navigated and Noop emit fixed states, and
 * clicks echo a state they carry. The statements list and the document URL come from
 * InvestRepository and are mapped to Success or Error states.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository
import javax.inject.Inject

class MonthlyStatementsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository
) : MonthlyStatementsUseCase {

    /**
     * The when is an expression with no else branch, so it compiles only while these five branches
     * cover every action type. A new action type requires a branch here.
     */
    override fun perform(action: MonthlyStatementsAction): Flowable<out MonthlyStatementsState> =
        when (action) {
            is MonthlyStatementsAction.Navigated -> navigated(action)
            is MonthlyStatementsAction.Noop -> noop(action)
            is MonthlyStatementsAction.MonthlyStatementsList -> monthlyStatements(action)
            is MonthlyStatementsAction.DocumentsUrl -> documentUrl(action)
            is MonthlyStatementsAction.AdapterItemClicked -> adapterItemClicked(action)
        }

    override fun navigated(action: MonthlyStatementsAction.Navigated): Flowable<out MonthlyStatementsState> =
        Flowable.just(MonthlyStatementsState.Navigated)

    override fun noop(action: MonthlyStatementsAction.Noop): Flowable<out MonthlyStatementsState> =
        Flowable.just(MonthlyStatementsState.Noop)

    /**
     * The card id is passed as a string. onErrorReturn turns a failed fetch into one Error state
     * that the stream completes with, rather than an error signal.
     */
    override fun monthlyStatements(action: MonthlyStatementsAction.MonthlyStatementsList): Flowable<out MonthlyStatementsState> =
        investRepository.monthlyStatements(action.cardId.toString()).toFlowable()
            .map<MonthlyStatementsState> { MonthlyStatementsState.MonthlyStatementDetails.Success(it) }
            .onErrorReturn { MonthlyStatementsState.MonthlyStatementDetails.Error(it) }

    /**
     * Uses the same error handling as the list fetch, with the file key selecting the document for
     * that card.
     */
    override fun documentUrl(action: MonthlyStatementsAction.DocumentsUrl): Flowable<out MonthlyStatementsState> =
        investRepository.monthlyDocumentUrls(action.cardId.toString(), action.fileKey).toFlowable()
            .map<MonthlyStatementsState> { MonthlyStatementsState.DocumentUrl.Success(it) }
            .onErrorReturn { MonthlyStatementsState.DocumentUrl.Error(it) }

    /**
     * Emits the clicked item's state unchanged, so the item that was clicked decides the resulting
     * state.
     */
    override fun adapterItemClicked(action: MonthlyStatementsAction.AdapterItemClicked): Flowable<out MonthlyStatementsState> =
        Flowable.just(action.state)
}
