/*
 * Shows a paged transaction history screen driven by two view model flows. uiState picks the top
 * bar and the body: a shimmer placeholder while loading, a full-screen error with retry, or the
 * grouped transaction list. listState only decides the footer row under the list, which is either
 * a loading row or a pagination error. User actions such as retrying, downloading a period,
 * opening a transaction or scrolling to the bottom call back into the view model. One-shot events
 * carried inside the history state run once in a LaunchedEffect and are then cleared by id.
 */
package me.greenlight.credit.ui.transactions.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.requireActivity
import me.greenlight.common.extensions.showFileChooser
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.compose.OnBottomReached
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.credit.ui.pagination.PaginationError
import me.greenlight.credit.ui.transactions.list.NoTransactions
import me.greenlight.credit.ui.transactions.list.NoTransactionsListItem
import me.greenlight.credit.ui.transactions.list.Transaction
import me.greenlight.credit.ui.transactions.list.TransactionsListItem
import me.greenlight.credit.ui.transactions.list.TransactionsListItemLoading
import me.greenlight.credit.ui.transactions.list.TransactionsPeriod
import me.greenlight.credit.ui.transactions.list.TransactionsPeriodListItem
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Avatar
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionsHistoryScreen(
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    viewModel: TransactionHistoryViewModel = viewModel(factory = LocalViewModelFactory.current),
    navigateToTransactionDetails: (token: String) -> Unit
) {
    // The two flows are collected separately, so a pagination change to listState recomposes the
    // footer without the view model rebuilding the whole uiState; lifecycle-aware collection
    // pauses while the screen is below the started state.
    val uiState: TransactionHistoryState by viewModel.uiState.collectAsStateWithLifecycle()
    val transactionsListState by viewModel.listState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The list state is remembered at the top of the composable rather than inside the list
    // branch, so it outlives switches between uiState variants and can be handed to
    // OnBottomReached.
    val lazyListState = rememberLazyListState()
    Screen {
        Scaffold(
            modifier = modifier,
            topBar = {
                when (val state = uiState) {
                    is TransactionHistoryState.Loading -> {
                        TransactionHistoryTopBarLoading()
                    }
                    is TransactionHistoryState.TransactionHistory -> {
                        Component.TopNavBar.Back.Avatar(
                            title = stringResource(id = R.string.transaction_history_screen_top_bar_title),
                            onBackClick = onNavigateUp,
                            avatarUrl = state.avatar,
                            firstName = state.firstName,
                            lastName = state.lastName
                        )
                    }
                    is TransactionHistoryState.FullscreenError -> {
                        // No user details exist in the error state, so the bar keeps only the
                        // title and back action and passes null for the avatar and names.
                        Component.TopNavBar.Back.Avatar(
                            title = stringResource(id = R.string.transaction_history_screen_top_bar_title),
                            onBackClick = onNavigateUp,
                            avatarUrl = null,
                            firstName = null,
                            lastName = null
                        )
                    }
                    else -> {}
                }
            },
            backgroundColor = GLUiTheme.colors.screenSurface,
            content = { contentPadding ->
                when (val state = uiState) {
                    is TransactionHistoryState.Loading -> {
                        ListLoading()
                    }
                    is TransactionHistoryState.FullscreenError -> {
                        FullScreenError(onClickRefresh = { viewModel.retryFetchingFirstPage() })
                    }
                    is TransactionHistoryState.TransactionHistory -> {
                        // Each LaunchedEffect below is keyed on the event object, so it runs once
                        // per distinct event rather than on every recomposition. Clearing the
                        // event by id afterwards lets the view model remove it, so the same toast
                        // or chooser is not shown again later.
                        when (val event = state.uiEvent) {
                            is TransactionHistoryEvent.ShowToastError -> {
                                // The composition local has to be read here in composable scope,
                                // because the LaunchedEffect block is a coroutine and cannot read
                                // it.
                                val toaster = LocalToaster.current
                                LaunchedEffect(event) {
                                    toaster.showToast(
                                        activity = context.requireActivity(),
                                        toast = Toaster.ToastMessage.error(event.errorMessage)
                                    )
                                    viewModel.clearEvent(id = event.id)
                                }
                            }
                            is TransactionHistoryEvent.OpenFile -> {
                                LaunchedEffect(event) {
                                    // The chooser is told the file has the text/csv MIME type,
                                    // whatever file the event carries.
                                    context.showFileChooser(
                                        title = event.title,
                                        file = event.file,
                                        shareType = "text/csv"
                                    )
                                    viewModel.clearEvent(id = event.id)
                                }
                            }
                            else -> {}
                        }
                        // contentPadding from the Scaffold keeps the first rows from sitting under
                        // the top bar.
                        LazyColumn(
                            modifier = Modifier
                                .padding(contentPadding)
                                .fillMaxSize(),
                            state = lazyListState
                        ) {
                            // The first item holds the title and an optional subtitle, so they
                            // scroll away with the list instead of staying pinned.
                            item {
                                Element.Space.Vertical.Sm()
                                Element.Text.Display3(
                                    text = stringResource(R.string.transaction_history_screen_title),
                                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                                )
                                // The subtitle is copied into a local so the null check
                                // smart-casts it; a property read on state could not be
                                // smart-cast.
                                val subtitle = state.subtitle
                                if (subtitle != null) {
                                    Element.Space.Vertical.Xxs()
                                    Element.Text.Body1(
                                        text = subtitle,
                                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                                    )
                                }
                            }
                            // Each group adds one sticky header followed by its rows. If the
                            // period is null, the header slot still exists but draws nothing, so
                            // those rows appear without a pinned heading.
                            state.transactionItems.forEach { (transactionPeriod: TransactionsPeriod?, displayItems) ->
                                stickyHeader {
                                    if (transactionPeriod != null) {
                                        // The download callback forwards the period given by the
                                        // list item together with the app cache directory as the
                                        // place to write output.
                                        TransactionsPeriodListItem(
                                            period = transactionPeriod,
                                            onDownloadTransactionsClick = { viewModel.downloadTransactions(it, context.cacheDir) }
                                        )
                                    }
                                }
                                // No keys are supplied, so rows are identified by position. Model
                                // types other than NoTransactions and Transaction take a slot but
                                // render nothing.
                                items(displayItems) { transactionsListItemModel ->
                                    when (transactionsListItemModel) {
                                        is NoTransactions -> NoTransactionsListItem(transactionsListItemModel)
                                        is Transaction -> TransactionsListItem(
                                            transaction = transactionsListItemModel,
                                            onItemClick = { navigateToTransactionDetails(it.token) }
                                        )
                                        else -> {}
                                    }
                                }
                            }
                            // The footer is added after every group so it always sits at the very
                            // end. Any other list state, such as one where pagination is idle,
                            // adds no extra row.
                            when (val listState = transactionsListState) {
                                is TransactionHistoryListState.Loading -> {
                                    item { TransactionsListItemLoading(isFirstItem = true) }
                                }
                                is TransactionHistoryListState.Error -> {
                                    item {
                                        PaginationError(
                                            onRefreshClick = { viewModel.retryFetchingMoreTransactions() }
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                        // This is registered only inside the history branch, so reaching the
                        // bottom never asks for another page while the screen is in the loading or
                        // full-screen error state.
                        lazyListState.OnBottomReached { viewModel.fetchTransactions() }
                    }
                    else -> {}
                }
            }
        )
    }
}

/**
 * This is the placeholder top bar shown while uiState is Loading: a rounded 160×40 dp block for
 * the title and a 40 dp circle for the avatar, both shimmering.
 */
@Composable
private fun TransactionHistoryTopBarLoading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // clip comes before shimmer so the shimmer is drawn inside the rounded shape; swapping
        // their order would paint square corners.
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(40.dp)
                .width(160.dp)
                .shimmer()
        )
        // The weighted spacer takes all the free width, which pushes the avatar placeholder to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .shimmer()
        )
    }
}

/**
 * The preview wraps the bar in GLUiTheme and Screen, so the spacing tokens and surface look the
 * same as they do at runtime.
 */
@Preview(name = "Loading")
@Composable
private fun TransactionHistoryTopBarLoadingPreview() {
    GLUiTheme {
        Screen {
            TransactionHistoryTopBarLoading()
        }
    }
}

