/*
 * Renders a user's trip history screen. HistoryScaffold gets a HistoryViewModel keyed by userId,
 * sends it view, filter and drive-role actions, shows its success side effects as toasts, and
 * collects its paged trips. Screen lays everything out in one LazyColumn: only an empty-state card
 * when emptyStateDTO is given, otherwise the inactive-features slot, followed, when showFeed is
 * true, by disclosure, title, filters and the trip list. Screen keeps the scroll position and
 * whether the user has trips in saveable state, and takes the list status from an optional
 * composition-local provider.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.common.EmptyStateComponent
import me.greenlight.safety.drivinginsights.ui.common.filter.FilterList
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter
import me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle.HistoryTitle
import me.greenlight.ui.token.GLUiTheme

@Composable
fun HistoryScaffold(
    modifier: Modifier = Modifier,
    userId: Int? = null,
    emptyStateSubtitle: String,
    dvpDisclosure: @Composable () -> Unit = { },
    inactiveFeatures: @Composable () -> Unit = { },
    showFeed: Boolean,
    emptyStateDTO: EmptyStateDTO? = null,
) {
    // The key is userId.toString(), so each distinct id gets its own ViewModel from the current
    // store owner, and every caller with a null userId shares the one keyed "null".
    val viewModel = viewModel<HistoryViewModel>(key = userId.toString())
    // Keyed on userId and showFeed, so a feed that is turned on after the first composition (the
    // hub's profile arrives later) still loads its trips.
    LaunchedEffect(userId, showFeed) {
        viewModel.dispatch(HistoryViewUserAction.ViewScreen(userId, showFeed))
    }

    // findFragment throws when the composition is not hosted inside a Fragment's view, so this
    // scaffold can only be used from a Fragment.
    val fragment = LocalView.current.findFragment<Fragment>()
    val toaster = LocalToaster.current
    // Keyed on Unit, so side effects are collected once for as long as this composable stays in
    // the composition, independent of userId or showFeed changes.
    LaunchedEffect(Unit) {
        viewModel.sideEffects.collectLatest {
            when (it) {
                is HistorySideEffect.ShowSuccessToast -> {
                    // When the fragment is not attached to an activity, the toast is dropped
                    // rather than queued.
                    fragment.activity?.let { activity ->
                        toaster.showToast(activity, Toaster.ToastMessage.success(it.message))
                    }
                }
            }
        }
    }
    val tripPagingItems = viewModel.tripHistoryPagingFlow.collectAsLazyPagingItems()

    // The callbacks capture userId so every action dispatched from Screen carries the profile it
    // was raised for.
    Screen(
        modifier = modifier,
        userId = userId,
        onFiltersChanged = {
            viewModel.dispatch(HistoryViewUserAction.OnHistoryFiltersChanged(userId, it))
        },
        dvpDisclosure = dvpDisclosure,
        items = tripPagingItems,
        inactiveFeatures = inactiveFeatures,
        showFeed = showFeed,
        emptyStateSubtitle = emptyStateSubtitle,
        emptyStateDTO = emptyStateDTO,
        onDvPRoleChanged = {
            viewModel.dispatch(HistoryViewUserAction.OnDvPRoleChanged(userId, it))
        },
    )
}

@Composable
private fun Screen(
    modifier: Modifier = Modifier,
    userId: Int? = null,
    items: LazyPagingItems<Trip>,
    onFiltersChanged: (List<TripFilter>) -> Unit,
    dvpDisclosure: @Composable () -> Unit = {},
    inactiveFeatures: @Composable () -> Unit = {},
    showFeed: Boolean,
    emptyStateSubtitle: String,
    emptyStateDTO: EmptyStateDTO? = null,
    onDvPRoleChanged: (DriveType) -> Unit,
) {
    // Starts false and is only updated by FilterList's callback; rememberSaveable keeps the last
    // reported value across configuration changes.
    val doesUserHaveTrips = rememberSaveable {
        mutableStateOf(false)
    }

    val historyPadding = GLUiTheme.spacing.md

    // With no provider in the composition the status is always Loading, whatever the paging state
    // is.
    val provider = LocalTripListScreenStatusProvider.current
    val tripListScreenStatus = provider?.getTripListScreenStatus(
        itemCount = items.itemCount,
        loadState = items.loadState,
        doesUserHaveTrips = doesUserHaveTrips.value,
        emptyStateSubtitle = emptyStateSubtitle,
    ) ?: TripListStatus.Loading

    // Saves the scroll position and restores it when the list state is recreated
    val listState = rememberLazyListState()
    // Both values start at 0, so a first visit opens at the top of the list.
    val firstVisibleItemIndex = rememberSaveable { mutableStateOf(0) }
    val firstVisibleItemScrollOffSet = rememberSaveable { mutableStateOf(0) }
    // The restore must run before the collector starts: collectLatest never returns, and the first
    // emission from a fresh list state would write 0 and 0 over the saved position.
    LaunchedEffect(Unit) {
        listState.scrollToItem(firstVisibleItemIndex.value, firstVisibleItemScrollOffSet.value)
        // Emits whenever the index or the offset changes, so the saved pair follows every scroll.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }.collectLatest {
            firstVisibleItemIndex.value = it.first
            firstVisibleItemScrollOffSet.value = it.second
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = GLUiTheme.colors.screenSurface),
        state = listState,
    ) {
        // When a DTO is present, the early return makes the empty-state card the list's only item,
        // hiding inactive features and the feed.
        if (emptyStateDTO.isNotNull()) {
            item {
                EmptyState(emptyStateDTO)
            }
            return@LazyColumn
        }

        // Shown whenever there is no empty state, whether or not the feed is enabled.
        item { inactiveFeatures() }
        if (showFeed) {
            item { dvpDisclosure() }
            item {
                HistoryTitle(
                    userId = userId,
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.md,
                        top = GLUiTheme.spacing.md,
                        end = GLUiTheme.spacing.md,
                        bottom = 0.dp
                    )
                )
            }
            item {
                FilterList(
                    userId = userId,
                    modifier = Modifier.padding(
                        start = GLUiTheme.spacing.md,
                        end = GLUiTheme.spacing.md,
                        bottom = GLUiTheme.spacing.md
                    ),
                    onFiltersChanged = { filters, hasTrips ->
                        doesUserHaveTrips.value = hasTrips
                        onFiltersChanged(filters)
                    }
                )
            }

            // Called in the LazyListScope builder rather than inside an item, so HistoryList adds
            // its own rows to this column, laid out according to tripListScreenStatus.
            HistoryList(
                profileId = userId,
                history = items,
                modifier = Modifier.padding(
                    start = historyPadding,
                    top = 0.dp,
                    end = historyPadding,
                    bottom = historyPadding
                ),
                onDvPRoleChanged = onDvPRoleChanged,
                status = tripListScreenStatus,
            )
        }
    }
}

@Composable
private fun EmptyState(dto: EmptyStateDTO?) {
    // A null DTO or missing fields render as empty title and description strings.
    EmptyStateComponent(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
        title = dto?.emptyStateTitle ?: "",
        description = dto?.emptyStateDescription ?: ""
    )
}

@Preview
@Composable
private fun PreviewHistory() {
    GLUiTheme {
        // Supplies empty PagingData so the feed layout can render without a ViewModel.
        Screen(
            userId = 1234,
            items = flowOf(PagingData.empty<Trip>()).collectAsLazyPagingItems(),
            onFiltersChanged = {},
            showFeed = true,
            emptyStateSubtitle = "",
            onDvPRoleChanged = {},
        )
    }
}

@Preview
@Composable
private fun PreviewHistoryWithEmptyState() {
    GLUiTheme {
        // Because emptyStateDTO is set, this preview shows only the empty-state card even though
        // showFeed is true.
        Screen(
            userId = 1234,
            items = flowOf(PagingData.empty<Trip>()).collectAsLazyPagingItems(),
            onFiltersChanged = {},
            showFeed = true,
            emptyStateSubtitle = "",
            emptyStateDTO = EmptyStateDTO(
                emptyStateTitle = "You’re all caught up",
                emptyStateDescription = "There are no updates to view for Mom",
            ),
            onDvPRoleChanged = {},
        )
    }
}
