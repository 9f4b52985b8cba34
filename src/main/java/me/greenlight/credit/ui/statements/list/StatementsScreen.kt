/*
 * Shows a paginated list of statements, driven by the state flow of StatementsViewModel. The
 * public entry point collects that state and splits it two ways. One-shot uiEvent values go to
 * UiEventHandler, which runs each navigation or toast side effect inside a LaunchedEffect and then
 * hands the event id back to clearEvent. The rest of the state goes to a stateless overload, which
 * picks loading, full-screen error, empty or list content. The list asks for more items when
 * scrolled to the bottom, and it draws pagination loading and error rows as ordinary list items.
 */
package me.greenlight.credit.ui.statements.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.getActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.compose.OnBottomReached
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.credit.ui.pagination.PaginationError
import me.greenlight.credit.ui.pagination.PaginationLoading
import me.greenlight.credit.ui.showInfiniteLoadingToast
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.pattern.End
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

@Composable
fun StatementsScreen(
    modifier: Modifier = Modifier,
    viewModel: StatementsViewModel = viewModel(factory = LocalViewModelFactory.current),
    navigateToPDFViewer: (title: String, url: String, canShareDocument: Boolean) -> Unit,
    navigateToStatementDetails: (String) -> Unit,
    navigateBack: () -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED, so no updates are
    // rendered while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Events are handled apart from the content so that each side effect runs once per event, not
    // on every recomposition. Passing clearEvent lets the view model drop the event by its id.
    UiEventHandler(
        event = state.uiEvent,
        navigateToStatementDetails = navigateToStatementDetails,
        navigateToPDFViewer = navigateToPDFViewer,
        onEventConsumed = viewModel::clearEvent
    )
    StatementsScreen(
        modifier = modifier,
        state = state,
        onStatementClick = viewModel::onStatementClicked,
        onFetchMoreItems = viewModel::fetchStatements,
        onRetryLoadingStatements = viewModel::retryFetchingFirstPage,
        onRetryLoadingStatementsPage = viewModel::retryFetchingNextPage,
        onBackClick = navigateBack
    )
}

@Composable
private fun UiEventHandler(
    event: StatementsEvent?,
    navigateToStatementDetails: (String) -> Unit,
    navigateToPDFViewer: (title: String, url: String, canShareDocument: Boolean) -> Unit,
    onEventConsumed: (eventId: Long) -> Unit
) {
    val toaster = localToaster.current
    val context = LocalContext.current
    // The activity lookup is remembered so it runs once for this handler. When it returns null,
    // both toast branches emit nothing, so those toasts are neither shown nor reported as consumed
    // here.
    val activity = remember { context.getActivity() }

    when (event) {
        is StatementsEvent.NavigateToStatementDetails ->
            LaunchedEffect(event.id) {
                navigateToStatementDetails(event.token)
                onEventConsumed(event.id)
            }

        is StatementsEvent.NavigateToPdfViewer ->
            LaunchedEffect(event.id) {
                navigateToPDFViewer(
                    event.title,
                    event.pdfUrl,
                    event.canShareDocument
                )
                onEventConsumed(event.id)
            }

        is StatementsEvent.ShowErrorToast ->
            activity?.run {
                LaunchedEffect(event.id) {
                    toaster.showToast(this@run, Toaster.ToastMessage.error(event.message))
                    onEventConsumed(event.id)
                }
            }

        StatementsEvent.ShowLoadingToast ->
            activity?.run {
                // stringResource is a composable call, so the message is resolved here rather than
                // inside the coroutine of the LaunchedEffect.
                val loadingMessage = stringResource(id = R.string.default_loading)
                LaunchedEffect(event.id) {
                    toaster.showInfiniteLoadingToast(
                        loadingMessage,
                        this@run
                    )
                    onEventConsumed(event.id)
                }
            }

        StatementsEvent.HideLoadingToast ->
            LaunchedEffect(event.id) {
                // Dismissing needs no activity, so unlike the two show branches this effect is not
                // wrapped in activity?.run.
                toaster.dismissIndefiniteToast()
                onEventConsumed(event.id)
            }

        null -> {}
    }
}

@Composable
internal fun StatementsScreen(
    modifier: Modifier,
    state: StatementsState,
    onStatementClick: (StatementListItem.Statement) -> Unit,
    onFetchMoreItems: () -> Unit,
    onRetryLoadingStatements: () -> Unit,
    onRetryLoadingStatementsPage: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxSize()) {
        Component.TopNavBar.Back.Base(
            title = stringResource(id = R.string.statements_title),
            onBackClick = onBackClick
        )

        // Order decides precedence: if loading and error are both set, the loader wins. The empty
        // state appears only when the item list has no rows at all, including pagination rows.
        when {
            state.loading -> ListLoading()
            // Retrying from the full-screen error reloads the first page, not the next one.
            state.error -> FullScreenError { onRetryLoadingStatements() }
            state.statements.items.isEmpty() -> StatementsEmptyState()
            else -> {
                StatementsList(
                    state = state.statements,
                    onStatementClick = onStatementClick,
                    onFetchMoreItems = onFetchMoreItems,
                    onRetryLoadingStatementsPage = onRetryLoadingStatementsPage
                )
            }
        }
    }
}

@Composable
private fun StatementsEmptyState(modifier: Modifier = Modifier) {
    // This function has no layout of its own, so the spacer and the section go straight into the
    // caller's Column below the top bar.
    Element.Space.Vertical.Md()
    Component.sectionEmptyState(
        title = stringResource(id = R.string.statements_empty_state_title),
        modifier = modifier,
        subtitle = stringResource(id = R.string.statements_empty_state_subtitle),
        illustration = { }
    )
}

@Composable
private fun StatementsList(
    state: StatementListState,
    onStatementClick: (StatementListItem.Statement) -> Unit,
    onRetryLoadingStatementsPage: () -> Unit,
    onFetchMoreItems: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The list state is remembered so the scroll position survives recomposition. It is the same
    // state that OnBottomReached watches, and that call receives the fetch callback as loadMore.
    val listState = rememberLazyListState()
    listState.OnBottomReached(loadMore = onFetchMoreItems)

    LazyColumn(modifier, listState) {
        // listKey gives each row a stable identity, so rows already on screen keep their state
        // when a page is appended. LazyColumn requires these keys to be unique and fails on
        // duplicates.
        items(state.items, key = { it.listKey }) { statementsItem ->
            when (statementsItem) {
                is StatementListItem.Statement -> StatementItem(
                    statement = statementsItem,
                    onStatementClick = onStatementClick
                )
                // A failed page shows an inline row whose retry reloads only the next page,
                // leaving loaded statements in place.
                StatementListItem.Error -> PaginationError(onRefreshClick = onRetryLoadingStatementsPage)
                StatementListItem.LoadingMore -> PaginationLoading()
            }
        }
    }
}

@Composable
internal fun StatementItem(
    modifier: Modifier = Modifier,
    statement: StatementListItem.Statement,
    onStatementClick: (StatementListItem.Statement) -> Unit
) {
    // fillMaxWidth and clickable are chained onto the caller's modifier, so the whole full-width
    // row responds to a tap. The result is then handed to the Column through let.
    with(modifier) {
        fillMaxWidth()
            .clickable { onStatementClick(statement) }
    }
        .let {
            Column(modifier = it) {
                Element.Space.Vertical.Md()
                Pattern.Content.Icon.Detail.Sm.End(
                    title = statement.title,
                    subtitle = statement.subtitle,
                    icon = Icon.ChevronRight,
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                    iconTint = GLUiTheme.colors.onPrimarySurfaceSubdued
                )

                Element.Space.Vertical.Md()
                // The divider starts from the caller's modifier, not from Modifier, so anything
                // passed in also applies to the line. The start padding insets the line by the
                // same md spacing as the content above.
                Element.Line.Horizontal(
                    modifier = modifier.padding(start = GLUiTheme.spacing.md)
                )
            }
        }
}

@Composable
@Preview
private fun StatementsScreenPreview() {
    // Both previews pass empty content to CreditScreenPreview, so they show only what that wrapper
    // draws itself.
    CreditScreenPreview { }
}

@Composable
@Preview
private fun StatementsEmptyStatePreview() {
    CreditScreenPreview { }
}
