/*
 * Shows a parent's transaction history from the state flow of ParentTransactionsViewModel. The
 * public composable gets the view model and hands it, with the navigation callbacks, to a private
 * overload. That overload starts the load, collects state, logs an analytics impression and picks
 * the content for the current state: nothing, a loading skeleton, the transaction list, or a
 * connectivity error with retry. Above the content sits a top bar with back navigation and the
 * user's avatar; it gains elevation once the shared LazyListState is scrolled off the top. Error
 * events carried in the state are shown as toasts and then cleared on the view model by their id.
 */
package me.greenlight.activity.parent

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.activity.ActivityAnalytics
import me.greenlight.activity.AvatarLoading
import me.greenlight.activity.R
import me.greenlight.activity.ScreenTitleItem
import me.greenlight.activity.SectionTitleItem
import me.greenlight.activity.TransactionItem
import me.greenlight.activity.TransactionListItem
import me.greenlight.activity.data.TransactionInfo
import me.greenlight.activity.screenHorizontalPadding
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.ConnectivityError
import me.greenlight.ui.component.CustomImage
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.event.ShowMessage
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ParentTransactionsScreen(
    onTransactionClick: (TransactionInfo) -> Unit,
    onNoTransactionsCtaClick: () -> Unit,
    onContactSupport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // viewModel returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // and configuration changes reuse the same model and its state.
    val model = viewModel<ParentTransactionsViewModel>()

    ParentTransactionsScreen(
        modifier = modifier,
        onTransactionClick = onTransactionClick,
        onNoTransactionsCtaClick = onNoTransactionsCtaClick,
        model = model,
        onContactSupport = onContactSupport,
    )
}

/**
 * Takes the model as a parameter; this overload is told apart from the public one by that
 * parameter and by its argument order.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun ParentTransactionsScreen(
    modifier: Modifier = Modifier,
    onTransactionClick: (TransactionInfo) -> Unit,
    onNoTransactionsCtaClick: () -> Unit,
    onContactSupport: () -> Unit,
    model: ParentTransactionsViewModel,
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition;
    // the retry button in the error state calls the same load again.
    LaunchedEffect(Unit) { model.loadFundingHistory() }
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up on return.
    val state by model.state.collectAsStateWithLifecycle()
    // Remembered outside the per-state content, so the scroll position survives state changes.
    val listState = rememberLazyListState()
    val analytics = LocalAnalytics.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Report the impression each time the screen resumes with loaded data
    LaunchedEffect(state is ParentTransactionsViewModel.State.Data) {
        // The block restarts on every resume, so the impression is logged once per resume. It
        // reads the collected `state`, so it checks the latest value at that moment.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (state is ParentTransactionsViewModel.State.Data) {
                ActivityAnalytics.impressParentTransactionHistory(analytics)
            }
        }
    }

    // Any change to an unequal state swaps the content, including a Data state with new items or a
    // new uiEvent. The swap itself has no transition; the fading comes from animateEnterExit on
    // the Box below.
    AnimatedContent(
        targetState = state,
        transitionSpec = { EnterTransition.None with ExitTransition.None },
    ) { currentState ->
        // Process UI messages
        val event = currentState.uiEvent
        // Only error messages are handled here, and any other uiEvent type is ignored.
        if (event is ShowMessage.Error) {
            val toaster = LocalToaster.current
            val activity = LocalContext.current.getActivity()
            val message = event.message()
            // Keyed on the event, so each event shows one toast. Clearing it afterwards removes it
            // from the state; without that, the event would stay in state. With no activity the
            // toast is skipped, but the event is still cleared.
            LaunchedEffect(event) {
                activity?.let { toaster.showToast(it, Toaster.ToastMessage.error(message)) }
                model.clearEvent(event.id)
            }
        }

        // When there is no dispatcher owner this is null, and the back icon then does nothing.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The elevation is 0 dp while the list is at its very top and animates to 8 dp once it
            // scrolls.
            Surface(
                color = LocalSurfaceColor.current,
                elevation = topBarElevation(listState),
            ) {
                Component.TopNavBar.Back.CustomImage(
                    stringResource(R.string.parent_transactions_screen_title),
                    { dispatcher?.onBackPressed() },
                    {
                        // The real avatar appears only in the Data state; Initialized, Loading and
                        // Error all show the loading avatar.
                        if (currentState is ParentTransactionsViewModel.State.Data) {
                            Element.Avatar.Sm(
                                url = currentState.userDetails.avatarUrl,
                                firstName = currentState.userDetails.firstName,
                                lastName = currentState.userDetails.lastName,
                            )
                        } else {
                            AvatarLoading()
                        }
                    }
                )
            }

            // Old and new content cross-fade over 300 ms on each state swap, while the top bar
            // above stays in place.
            Box(modifier = Modifier.animateEnterExit(enter = fadeIn(tween(300)), exit = fadeOut(tween(300))), contentAlignment = Alignment.TopStart,) {
                // Initialized draws an empty area until the load moves the state on.
                when (currentState) {
                    is ParentTransactionsViewModel.State.Initialized -> Unit
                    is ParentTransactionsViewModel.State.Loading -> {
                        // Skeleton
                        ParentTransactionLoadingSkeleton(modifier = Modifier.fillMaxSize())
                    }
                    is ParentTransactionsViewModel.State.Data -> {
                        TransactionsList(
                            listState = listState,
                            items = currentState.items,
                            onTransactionClick = onTransactionClick,
                            onNoTransactionsCtaClick = onNoTransactionsCtaClick,
                        )
                    }
                    is ParentTransactionsViewModel.State.Error -> {
                        // Retry re-runs the same load as the initial LaunchedEffect; contact
                        // support is passed straight to the caller.
                        ConnectivityError(
                            onClickRefresh = { model.loadFundingHistory() },
                            onClickContact = onContactSupport,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The top bar counts as elevated when any item other than the first is first visible, or the first
 * item is scrolled at all.
 */
@Composable
private fun topBarElevation(listState: LazyListState): Dp {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel. For example, index 0 with offset 0 gives false, and index 0 with offset 12 gives
    // true.
    val topBarElevated = remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    // Animates between 0 dp and 8 dp with the default spring whenever the flag flips.
    val elevation by animateDpAsState(if (topBarElevated.value) 8.dp else 0.dp)
    return elevation
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TransactionsList(
    listState: LazyListState,
    items: ImmutableList<TransactionListItem>,
    onTransactionClick: (TransactionInfo) -> Unit,
    onNoTransactionsCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(top = GLUiTheme.spacing.md, bottom = GLUiTheme.spacing.lg),
    ) {
        // Items are added eagerly in list order; the index is kept so a transaction row can look
        // at the item before it.
        items.forEachIndexed { index, listItem ->
            if (listItem is TransactionListItem.SectionTitle) {
                // A section title adds a pinned header plus an empty item, because its when branch
                // below is Unit. Each section title therefore takes two list slots, and
                // firstVisibleItemIndex counts both.
                stickyHeader {
                    // The opaque surface-coloured background hides rows that scroll under the
                    // pinned header.
                    Surface(color = LocalSurfaceColor.current, modifier = Modifier.fillMaxWidth()) {
                        SectionTitleItem(
                            text = stringResource(listItem.titleResId),
                            modifier = Modifier.padding(vertical = GLUiTheme.spacing.xxs),
                        )
                    }
                }
            }
            // No keys are passed, so items are tracked only by position.
            item {
                when (listItem) {
                    is TransactionListItem.ScreenTitle -> {
                        ScreenTitleItem(text = stringResource(listItem.titleResId))
                    }
                    is TransactionListItem.FilterSelector -> {
                        // Filter selector is not rendered in this list
                    }
                    // The placeholder is matched by equality rather than by type, and its button
                    // forwards to the caller's CTA callback.
                    TransactionListItem.NoTransactionsPlaceholder -> {
                        NoTransactionsPlaceholder(onButtonClick = onNoTransactionsCtaClick)
                    }
                    is TransactionListItem.SectionTitle -> Unit
                    is TransactionListItem.SectionSpacer -> {
                        Element.Space.Vertical.Xxl()
                    }
                    is TransactionListItem.Transaction -> {
                        // A divider goes above a transaction only when the item right before it is
                        // also a transaction. For example, [SectionTitle, Tx, Tx, Tx] puts
                        // dividers above the second and third rows but not the first.
                        if (index > 0) {
                            val previousItem = items[index - 1]
                            if (previousItem is TransactionListItem.Transaction) {
                                // The divider is inset at the start by the screen's horizontal
                                // padding.
                                Element.Line.Horizontal(Modifier.padding(start = screenHorizontalPadding()))
                            }
                        }
                        TransactionItem(
                            transaction = listItem,
                            onClick = { onTransactionClick(listItem.info) },
                        )
                    }
                }
            }
        }
    }
}
