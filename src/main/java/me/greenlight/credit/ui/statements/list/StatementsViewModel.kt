/*
 * Drives a paged list of credit statements. Each fetch asks a pagination helper for the next page,
 * and its callbacks rewrite the shared state flow by copying the current item list, adding or
 * removing loading, error and statement rows, then publishing a new state. A tapped statement
 * either emits an event to open its details screen or, with the toggle off, loads the statement's
 * document and emits toast and PDF-viewer events. UI events are folded into the exposed state as
 * its uiEvent.
 */
package me.greenlight.credit.ui.statements.list

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.toArrayList
import me.greenlight.credit.R
import me.greenlight.credit.data.api.CreditApiErrorHandler
import me.greenlight.credit.data.repository.StatementsRepository
import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.credit.featuretoggles.CreditSDKFeatureToggles
import me.greenlight.credit.ui.pagination.BasicPaginationHelper
import me.greenlight.credit.ui.statements.getStatementPeriod
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class StatementsViewModel @Inject constructor(
    private val statementsRepository: StatementsRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val resourceProvider: ResourceProvider,
) : CreditViewModel() {
    /**
     * Starts with loading = true; the first list update replaces this state.
     */
    private val _state = MutableStateFlow(StatementsState(loading = true))
    /**
     * Any queued event that is not a StatementsEvent becomes a null uiEvent.
     */
    val state: StateFlow<StatementsState> = _state.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? StatementsEvent)
    }

    /**
     * Each page value the helper supplies is passed straight to the repository.
     */
    private val paginationHelper = BasicPaginationHelper(
        paginatedCall = { page -> statementsRepository.getStatements(page) }
    )

    override fun onArgumentsInitialized() = fetchStatements()

    /**
     * The toggle is read on every click, so switching it changes behaviour without recreating the
     * ViewModel.
     */
    fun onStatementClicked(statement: StatementListItem.Statement) =
        if (featureToggleProvider.isFeatureToggleEnabled(CreditSDKFeatureToggles.creditEnhancedStatementView)) {
            emitUiEvent(StatementsEvent.NavigateToStatementDetails(statement.token))
        } else {
            fetchStatementDocument(statement)
        }

    fun retryFetchingFirstPage() {
        // Drops all loaded items and any error flag before starting over.
        _state.update { StatementsState(loading = true) }

        fetchStatements()
    }

    fun retryFetchingNextPage() {
        // The Error row is removed first so the next attempt can add its own LoadingMore row in
        // its place.
        modifyStatementList { it.remove(StatementListItem.Error) }

        fetchStatements()
    }

    /**
     * Fetches next statements page.
     * List items [StatementListItem.LoadingMore] and
     * [StatementListItem.Error] are added and removed as the request progresses.
     */
    fun fetchStatements() {
        // An uncaught failure replaces the whole state with an error state and discards every
        // loaded item. This differs from appendErrorItem, which keeps the items and adds an Error
        // row.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _state.update { StatementsState(error = true) }
        }

        viewModelScope.launch(exceptionHandler) {
            paginationHelper.nextPage(
                appendLoadingItem = {
                    modifyStatementList { it.add(StatementListItem.LoadingMore) }
                },
                onDataFetched = { statements ->
                    modifyStatementList { list ->
                        list.run {
                            remove(StatementListItem.LoadingMore)
                            addAll(statements.toStatementListItems())
                        }
                    }
                },
                appendErrorItem = {
                    modifyStatementList { list ->
                        list.run {
                            remove(StatementListItem.LoadingMore)
                            add(StatementListItem.Error)
                        }
                    }
                }
            )
        }
    }

    /**
     * Works on a copy so the previous state's list is never mutated. Only the items carry over:
     * the new StatementsState does not copy loading or error from the old one.
     */
    private fun modifyStatementList(transformation: (MutableList<StatementListItem>) -> Unit) {
        _state.update { state ->
            val statementList = state.statements.items.toArrayList()
                .apply(transformation)

            StatementsState(StatementListState(statementList))
        }
    }

    /**
     * The closing balance goes through toString and BigDecimal before US currency formatting, then
     * fills the subtitle string resource.
     */
    private fun List<Statement>.toStatementListItems() = map { statement ->
        StatementListItem.Statement(
            token = statement.token,
            title = statement.getStatementPeriod(),
            subtitle = resourceProvider.getString(
                R.string.statements_item_subtitle,
                statement.closingBalance.toString().toBigDecimal().formatToUSCurrency()
            )
        )
    }

    private fun fetchStatementDocument(statement: StatementListItem.Statement) {
        // On failure the loading toast is hidden before the error toast shows, matching the
        // success path's order.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitUiEvents(
                StatementsEvent.HideLoadingToast,
                StatementsEvent.ShowErrorToast(
                    creditApiErrorHandler.convertToUiMessage(throwable, HttpMethod.GET)
                )
            )
        }

        viewModelScope.launch(exceptionHandler) {
            emitUiEvent(StatementsEvent.ShowLoadingToast)

            // The viewer title comes from the fetched details rather than the list item's title.
            // Sharing is always allowed.
            statementsRepository.getStatementDetails(statement.token)
                .run {
                    emitUiEvents(
                        StatementsEvent.HideLoadingToast,
                        StatementsEvent.NavigateToPdfViewer(
                            pdfUrl = pdfUrl,
                            title = getStatementPeriod(),
                            canShareDocument = true
                        )
                    )
                }
        }
    }
}
