/*
 * Loads credit statements page by page from the repository and builds a growing list of paging
 * items for the view state, ending in a loader or error row when needed. Screen view, try-again,
 * next-page and retry actions all call fetchStatements. Opening a statement either navigates to a
 * detail screen or downloads its document, depending on a feature toggle. The page cursor, the
 * accumulated list and the has-more flag are mutable fields updated on each successful response,
 * and the same list instance is passed to state each time.
 */
package me.greenlight.credit.home.statements

import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.StatementsRepository
import me.greenlight.credit.utils.PagingItem
import me.greenlight.credit.utils.PagingLoadingItem
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.statement.Statement

class StatementsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val statementsRepository: StatementsRepository,
    private val creditFeatureToggle: CreditFeatureToggle,
    private val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<StatementsUserAction, StatementsViewState, StatementsSideEffect>
    (StatementsViewState(isLoading = false, statements = emptyList()), schedulersProvider) {

    companion object {
        private const val INITIAL_PAGE = 0
        private const val LIMIT_PER_PAGE = 50
    }

    /**
     * Holds the last response's endIndex and is sent as the next request's offset; it stays at
     * zero until a load succeeds, so a failed first load is retried as the first page.
     */
    private var currentPage: Int = INITIAL_PAGE
    private val pagingStatements: MutableList<PagingItem> = mutableListOf()
    private var hasNextPage: Boolean = true

    override fun handleUserAction(action: StatementsUserAction, currentState: StatementsViewState) {
        when (action) {
            is StatementsUserAction.ViewScreen -> fetchStatements()
            is StatementsUserAction.ClickTryAgain -> fetchStatements()
            is StatementsUserAction.LoadNextPage -> fetchStatements()
            is StatementsUserAction.OpenStatementUserClicked -> {
                if (creditFeatureToggle.isEnhancedStatementViewEnabled()) {
                    emitSideEffect(StatementsSideEffect.NavigateToStatementDetail(action.statement))
                } else {
                    fetchStatementDocument(action.statement)
                }
            }
            is StatementsUserAction.Retry -> fetchStatements(isPagingRetry = true)
        }
    }

    private fun fetchStatements(isPagingRetry: Boolean = false) {
        // Once the server reports no more results, every fetch action does nothing, including
        // ViewScreen and ClickTryAgain.
        if (!hasNextPage) return
        val isFirstPage = currentPage == INITIAL_PAGE
        if (isFirstPage) {
            updateState { copy(isLoading = true, showFullScreenError = false) }
        }
        // A paging retry replaces the trailing error row with a loader row before the request
        // starts.
        if (isPagingRetry) {
            updateState {
                copy(statements = handleNextPage(showPagingLoader = true))
            }
        }

        val getStatementSub = statementsRepository
            .getStatements(currentPage, LIMIT_PER_PAGE)
            .subscribe({ response ->
                hasNextPage = response.isMore
                // For example, a first response with endIndex 50 makes the next call
                // getStatements(50, 50).
                currentPage = response.endIndex
                val nextPage = handleNextPage(
                    items = response.results,
                    showPagingLoader = hasNextPage,
                    isEndOfPagination = !hasNextPage
                )
                updateState {
                    copy(
                        isLoading = false,
                        statements = nextPage,
                        showFullScreenError = false
                    )
                }
            }, {
                // When a later page fails, an error row is appended; when the first page fails, no
                // row is added and the full-screen error is shown instead.
                val nextPage = handleNextPage(showPagingError = !isFirstPage)
                updateState {
                    copy(
                        isLoading = false,
                        statements = nextPage,
                        showFullScreenError = isFirstPage
                    )
                }
            })

        getStatementSub.addToCompositeDisposable()
    }

    private fun mapStatementsToViewObject(statements: List<Statement>): List<CreditStatement> {
        val mappedStatements = mutableListOf<CreditStatement>()
        // A statement whose opening or closing date fails to parse or reformat is left out of the
        // result without any error.
        statements.forEach { statement ->
            val formattedOpeningDate = statement.openingDate.formatDate("yyyy-MM-dd")
                ?.let { it.formatDate("MMM dd, yyyy") }
            val formattedClosingDate = statement.closingDate.formatDate("yyyy-MM-dd")
                ?.let { it.formatDate("MMM dd, yyyy") }
            if (formattedOpeningDate != null && formattedClosingDate != null) {
                mappedStatements.add(
                    CreditStatement(
                        token = statement.token,
                        title = "$formattedOpeningDate - $formattedClosingDate",
                        balance = statement.closingBalance.toBigDecimal().formatToUSCurrency()
                    )
                )
            }
        }
        return mappedStatements
    }

    private fun fetchStatementDocument(statement: CreditStatement) {
        emitSideEffect(StatementsSideEffect.ShowLoading)
        val sub = statementsRepository.getStatementDocument(statement.token)
            .subscribe({
                emitSideEffect(StatementsSideEffect.HideLoading)
                // The title is the formatted date range, so the file name is that range followed
                // by "_Statement".
                val fileName = "${statement.title}_Statement"
                emitSideEffect(StatementsSideEffect.ShowStatementPdf(fileName, it))
            }, {
                emitSideEffect(StatementsSideEffect.HideLoading)
                emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.GET))
            })
        sub.addToCompositeDisposable()
    }

    /**
     * Changes pagingStatements in place and returns that same list. Any trailing loader or error
     * row is removed first, so earlier rows never pile up between pages.
     */
    private fun handleNextPage(
        items: List<Statement> = listOf(),
        showPagingLoader: Boolean = false,
        showPagingError: Boolean = false,
        isEndOfPagination: Boolean = false
    ): List<PagingItem> {
        //Remove the last PagingItem if it is a PagingLoadingItem for either loading or error
        if (pagingStatements.lastOrNull() is PagingLoadingItem) {
            pagingStatements.removeAt(pagingStatements.lastIndex)
        }
        //Add the new statements to the list
        if (items.isNotEmpty()) {
            pagingStatements.addAll(mapStatementsToViewObject(items))
        }

        //If it is the end of pagination, return the list
        if (isEndOfPagination) {
            // At the end of pagination no trailing row is added, so the list ends with the last
            // statement.
            return pagingStatements
        }

        //Use to show the paging loader and error only if the flag is set
        if (showPagingLoader) {
            pagingStatements.add(PagingLoadingItem(isLoading = true))
        }
        if (showPagingError) {
            pagingStatements.add(PagingLoadingItem(isError = true))
        }
        return pagingStatements
    }
}
