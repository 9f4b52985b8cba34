/*
 * Renders a child's transaction history, using a view model state that cross-fades between error,
 * waiting, loading-skeleton and list views, with a top bar drawn above every state. The public
 * entry obtains the view model and hands off to a private overload. That overload starts the
 * filter load and owns both the filter sheet's visibility flag and a scroll state. The scroll
 * state is shared by the list and the top bar, whose elevation follows scrolling. Picking a filter
 * in the sheet hides it and asks the view model to load that filter's history, which comes back as
 * a new state.
 */
package me.greenlight.activity.child

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.activity.TransactionListItem
import me.greenlight.activity.child.filters.FiltersBottomSheetContent
import me.greenlight.activity.child.filters.FiltersListItem
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.activity.data.TransactionInfo
import me.greenlight.activity.parent.ParentTransactionLoadingSkeleton
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Obtains the view model through viewModel(), so it is scoped to the nearest ViewModelStoreOwner
 * and outlives recomposition and configuration changes; callers only supply navigation callbacks.
 */
@Composable
fun ChildTransactionsScreen(
    onTransactionClick: (TransactionInfo) -> Unit,
    onContactSupport: () -> Unit,
    onUpsellBadgeClick: (ChildTransactionsViewModel.UpsellBadgeDetails) -> Unit,
    modifier: Modifier = Modifier,
) {
    ChildTransactionsScreen(
        onTransactionClick = onTransactionClick,
        onContactSupportClick = onContactSupport,
        onUpsellBadgeClick = onUpsellBadgeClick,
        viewModel = viewModel(),
        modifier = modifier,
    )
}

@Composable
private fun ChildTransactionsScreen(
    onTransactionClick: (TransactionInfo) -> Unit,
    onContactSupportClick: () -> Unit,
    onUpsellBadgeClick: (ChildTransactionsViewModel.UpsellBadgeDetails) -> Unit,
    viewModel: ChildTransactionsViewModel,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition; the Error branch's refresh calls the same method to retry.
    LaunchedEffect(Unit) { viewModel.loadFiltersAndPreselectedHistory() }

    // rememberSaveable keeps the sheet open across configuration changes instead of resetting it
    // to closed.
    var showFiltersBottomSheet by rememberSaveable { mutableStateOf(false) }

    // Created outside AnimatedContent so the scroll position, and the top bar elevation derived
    // from it, stay a single state rather than one per animated state.
    val listState = rememberLazyListState()

    // Null when no dispatcher owner is provided; the top bar content receives it as is.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val analytics = LocalAnalytics.current

    // Any new target value that differs from the current one starts a 150 ms linear cross-fade
    // between the old and new content.
    AnimatedContent(
        targetState = viewModel.transactionHistoryState.value,
        transitionSpec = {
            fadeIn(
                animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearEasing,
                ),
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearEasing,
                ),
            )
        },
        label = "AnimatedContent",
    ) { uiState ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // The top bar is drawn in every state, above the state-specific content, and its
            // elevation is recomputed from the shared list state.
            Surface(
                color = LocalSurfaceColor.current,
                elevation = listState.topBarElevation(),
            ) {
                // showFiltersBottomSheet is set only by the list's onFilterSelection.
                ChildTransactionsTopBarContent(viewModel, backDispatcher)()
            }

            when (uiState) {
                is ChildTransactionsViewModel.TransactionHistoryState.Error -> {
                    // Refresh reruns the same initial load, so a successful retry replaces this
                    // view through the state change.
                    Component.Error.Connection(
                        onClickRefresh = { viewModel.loadFiltersAndPreselectedHistory() },
                        onClickContact = onContactSupportClick,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                ChildTransactionsViewModel.TransactionHistoryState.Initialized -> {
                    // just wait until filters are loaded
                }

                ChildTransactionsViewModel.TransactionHistoryState.Loading -> {
                    ParentTransactionLoadingSkeleton(modifier = Modifier.fillMaxSize())
                }

                is ChildTransactionsViewModel.TransactionHistoryState.Success -> {
                    // uiState is the target value itself, so it is smart-cast to Success inside the
                    // matching branch.
                    val state = uiState
                    val userDetails = state.userDetails
                    val upsellBadgeDetails = state.upsellBadgeDetails
                    val filters = state.filters
                    val transactionItems = state.items

                    // report screen event every time screen becomes visible
                    val lifecycleOwner = LocalLifecycleOwner.current
                    // Tied to this branch's presence in composition: it starts when the Success
                    // content appears and is cancelled when it leaves, passing the lifecycle owner
                    // and the RESUMED state along for impression reporting.
                    LaunchedEffect(Unit) {
                        impressChildTransactionHistoryOnResume(lifecycleOwner, Lifecycle.State.RESUMED, analytics, viewModel)
                    }

                    // animateEnterExit gives the list its own 300 ms fade, on top of the 150 ms
                    // content cross-fade.
                    Box(
                        modifier = Modifier.animateEnterExit(
                            enter = fadeIn(animationSpec = tween(300)),
                            exit = fadeOut(animationSpec = tween(300)),
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Opening the sheet is the list's only effect on screen state here;
                        // transaction and upsell clicks go straight to the caller.
                        TransactionsList(
                            listState = listState,
                            items = transactionItems,
                            upsellBadgeDetails = upsellBadgeDetails,
                            onTransactionClick = onTransactionClick,
                            onUpsellBadgeClick = onUpsellBadgeClick,
                            onFilterSelection = { showFiltersBottomSheet = true },
                        )

                        if (showFiltersBottomSheet) {
                            // The sheet is hidden before the view model loads the clicked
                            // filter's history.
                            val onFilterClick = { filterItem: FiltersListItem.SectionFilters.FilterItem ->
                                showFiltersBottomSheet = false
                                viewModel.loadChildTransactionHistory(filterItem.dashboardId)
                            }

                            // Dismissing without a choice only hides the sheet and leaves the
                            // loaded history unchanged.
                            FiltersBottomSheet(
                                filters = filters,
                                userDetails = userDetails,
                                onFilterClick = onFilterClick,
                                onDismiss = { showFiltersBottomSheet = false },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * ExperimentalFoundationApi is required for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TransactionsList(
    listState: LazyListState,
    items: ImmutableList<TransactionListItem>,
    upsellBadgeDetails: ChildTransactionsViewModel.UpsellBadgeDetails?,
    onTransactionClick: (TransactionInfo) -> Unit,
    onUpsellBadgeClick: (ChildTransactionsViewModel.UpsellBadgeDetails) -> Unit,
    onFilterSelection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            top = GLUiTheme.spacing.md,
            bottom = GLUiTheme.spacing.lg,
        ),
    ) {
        // Every entry, SectionTitle included, gets a regular item, and a SectionTitle also emits a
        // sticky header before it, so [title, t1, t2] becomes header, title, t1, t2. No keys are
        // given, so items are identified by position.
        items.forEachIndexed { index, item ->
            if (item is TransactionListItem.SectionTitle) {
                stickyHeader {
                    // The header builder returns content that is invoked with this item scope.
                    TransactionsListStickyHeader(item, upsellBadgeDetails, onUpsellBadgeClick)(this)
                }
            }

            item {
                // The item is passed along with its index, the full list, and the callback that
                // opens the filter sheet.
                TransactionsListItemContent(item, index, items, onFilterSelection, onTransactionClick)(this)
            }
        }
    }
}

@Composable
private fun FiltersBottomSheet(
    filters: List<FiltersListItem>,
    userDetails: FundingHistoryResponse.UserDetails,
    onFilterClick: (FiltersListItem.SectionFilters.FilterItem) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, without the
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Each callback is wrapped in a remembered lambda that is rebuilt only when the wrapped
    // callback changes; remember's second argument here is its calculation.
    ModalBottomSheet(
        onDismissRequest = remember(onDismiss, { { onDismiss.invoke() } }),
        sheetState = bottomSheetState,
    ) {
        FiltersBottomSheetContent(
            items = filters,
            userDetails = userDetails,
            onFilterClick = remember(onFilterClick, { { it: FiltersListItem.SectionFilters.FilterItem -> onFilterClick.invoke(it) } }),
            onCloseClick = remember(onDismiss, { { onDismiss.invoke() } }),
        )
    }
}

@Composable
private fun LazyListState.topBarElevation(): Dp {
    // derivedStateOf makes this recompose only when the boolean flips, not on every scrolled
    // pixel. Elevation is dropped only when the first item is at the top with no offset.
    val topBarElevated = remember {
        derivedStateOf { firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0 }
    }

    // Example: item 0 at offset 0 gives 0.dp, while scrolling 1 px into item 0, or any later first
    // item, gives 8.dp; the change animates with animateDpAsState's default spec.
    return animateDpAsState(
        targetValue = if (topBarElevated.value) 8.dp else 0.dp,
        label = "",
    ).value
}
