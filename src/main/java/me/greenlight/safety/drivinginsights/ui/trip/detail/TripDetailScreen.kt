/*
 * Renders the trip detail screen. TripDetailsFlow gets a Hilt view model, collects its view state
 * and turns every user callback into a TripDetailUserAction dispatch. A side-effect collector may
 * also open an info bottom sheet. TripDetailsScreen shows a loading skeleton while the state is
 * loading, then lays the content out inside a BoxWithConstraints. TripDetailsBottomSheet puts the
 * map behind a draggable sheet that holds the summary card and an event timeline, and it overlays
 * a pager of event cards at the bottom. The timeline, the map markers and the pager all index into
 * unsafeEventMarkers, so a tap in any of them is reported with the same position.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.CenterStart
import androidx.compose.ui.Alignment.Companion.TopEnd
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.common.BackButton
import me.greenlight.safety.drivinginsights.ui.common.LoadingSkeleton
import me.greenlight.safety.drivinginsights.ui.common.MapType
import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.safety.drivinginsights.ui.common.SafetyMap
import me.greenlight.safety.drivinginsights.ui.common.carousel.ByItems
import me.greenlight.safety.drivinginsights.ui.common.carousel.HorizontalCarousel
import me.greenlight.safety.drivinginsights.ui.common.rememberSafetyMapState
import me.greenlight.safety.drivinginsights.ui.common.safeOffset
import me.greenlight.safety.drivinginsights.ui.trip.tripPreviewData
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.bottomsheet.Grapple
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheet
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme

/**
 * Preview-only content: a loaded state built from tripPreviewData with no-op callbacks.
 * onBackToOverviewClicked and onMapClick keep their default empty lambdas.
 */
private val TripDetailScreenPreview = @Composable {
    TripDetailsScreen(
        state = TripDetailViewState(
            isLoading = false,
            trip = tripPreviewData,
        ),
        onBackPressed = {},
        onPageChanged = { _, _ -> },
        onTimeLineItemClick = { _, _ -> },
        onMarkerClick = { _, _ -> },
        onRefreshClicked = {},
        onContactUsClicked = {},
        onMenuOptionClicked = { _, _ -> },
    )
}


internal val hubTopBarHeight = 88.dp
private val bottomSheetShapeRadius = 24.dp
private val bottomSheetElevation = 8.dp
/**
 * Horizontal start and end offset, in pixels, of the event pager's slide animation. With the
 * vertical offset at zero, the pager slides in from the right and leaves to the right.
 */
private const val animationXOffset = 1000
private const val animationYOffset = 0
private const val screenHeightFractionDivider = 3

@Suppress("LongMethod")
@Composable
fun TripDetailsFlow(
    navigateToSupport: () -> Unit,
) {
    // This is null when no back-press dispatcher owner is provided, and it is handed to the
    // side-effect handler as is.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val viewModel: TripDetailViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen updates only while it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Holds the info sheet to show, and null means no sheet. The side-effect handler below can
    // write it, and the sheet's dismiss callback clears it.
    val infoBottomSheetContent = remember { mutableStateOf<InfoBottomSheetContent?>(null) }

    // Each UI callback maps one-to-one onto a TripDetailUserAction. This composable only
    // dispatches and does no other work in response.
    TripDetailsScreen(
        state = state,
        onBackPressed = {
            viewModel.dispatch(TripDetailUserAction.BackButtonPressed)
        },
        onBackToOverviewClicked = {
            viewModel.dispatch(TripDetailUserAction.NavigateBackToOverview)
        },
        onMapClick = {
            viewModel.dispatch(TripDetailUserAction.MapClicked)
        },
        onPageChanged = { index, event ->
            viewModel.dispatch(TripDetailUserAction.CarouselPageChanged(index, event))
        },
        onTimeLineItemClick = { index, event ->
            viewModel.dispatch(TripDetailUserAction.TimeLineItemClicked(index, event))
        },
        onMarkerClick = { index, event ->
            viewModel.dispatch(TripDetailUserAction.UnsafeMarkerClicked(index, event))
        },
        onRefreshClicked = {
            viewModel.dispatch(TripDetailUserAction.RefreshClicked)
        },
        onContactUsClicked = {
            viewModel.dispatch(TripDetailUserAction.ContactUsClicked)
        },
        onMenuOptionClicked = { menuOption, bottomSheetStatus ->
            viewModel.dispatch(TripDetailUserAction.MenuOptionClicked(menuOption, bottomSheetStatus))
        },
    )

    infoBottomSheetContent.value?.let {
        InfoBottomSheet(content = it) { infoBottomSheetContent.value = null }
        // Keyed on the content, so the viewed event is logged once for each distinct sheet that
        // appears, not on every recomposition.
        LaunchedEffect(it) {
            viewModel.dispatch(TripDetailUserAction.LogInfoSheetViewedEvent)
        }
    }

    // With a Unit key this runs once when the flow enters composition, and again only if the flow
    // leaves and comes back.
    LaunchedEffect(Unit) {
        viewModel.dispatch(TripDetailUserAction.VerifyPermission)
    }

    // collectLatest cancels the handling of a side effect that is still running when a newer one
    // arrives, so only the latest one runs to completion.
    LaunchedEffect(viewModel.sideEffects) {
        viewModel.sideEffects.collectLatest { trigger ->
            handleTripDetailSideEffect(trigger, viewModel, dispatcher, navigateToSupport, infoBottomSheetContent)
        }
    }
}

@Suppress("LongParameterList")
@Composable
fun TripDetailsScreen(
    modifier: Modifier = Modifier,
    state: TripDetailViewState,
    onBackPressed: () -> Unit,
    onBackToOverviewClicked: () -> Unit = {},
    onMapClick: (Trip?) -> Unit = {},
    onPageChanged: (Int, Event) -> Unit,
    onTimeLineItemClick: (Int, Event) -> Unit,
    onMarkerClick: (Int, Event) -> Unit,
    onRefreshClicked: () -> Unit,
    onContactUsClicked: () -> Unit,
    onMenuOptionClicked: (MenuOptions, BottomSheetStatus) -> Unit,
) {
    // Remembered before the loading check, so the same sheet state is kept across the switch from
    // skeleton to content.
    val bottomSheetState = rememberSaveable { bottomSheetState() }
    // While loading, only the skeleton and its back button are composed, so none of the other
    // callbacks can fire.
    if (state.isLoading) {
        Loading(
            modifier = Modifier.testTag("Common:loading_skeleton"),
            onBackPressed = { onBackPressed() },
        )
    } else {
        Screen {
            // The nested-scroll interop connection lets scrolling in this Compose tree cooperate
            // with an enclosing Android View parent.
            BoxWithConstraints(
                modifier = modifier
                    .nestedScroll(rememberNestedScrollInteropConnection()),
            ) {
                // Arguments are passed by position, so their order must match the callee's
                // parameter list exactly.
                TripDetailsScreenBoxWithConstraints(
                    state,
                    onRefreshClicked,
                    onContactUsClicked,
                    onBackPressed,
                    bottomSheetState,
                    onMapClick,
                    onPageChanged,
                    onTimeLineItemClick,
                    onMarkerClick,
                    onMenuOptionClicked,
                    onBackToOverviewClicked,
                )
            }
        }
    }
}

/**
 * The map is the scaffold body and the summary plus timeline form the sheet. sheetPeekHeight is
 * the visible part of a collapsed sheet, sheetContentHeight fixes the sheet's full height, and
 * mapHeight sizes the map.
 */
@Suppress("LongParameterList", "LongMethod")
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun TripDetailsBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    state: TripDetailViewState,
    sheetPeekHeight: Dp,
    sheetContentHeight: Dp,
    mapHeight: Dp,
    onMapClick: (Trip?) -> Unit,
    onPageChanged: (Int, Event) -> Unit,
    onTimeLineItemClick: (Int, Event) -> Unit,
    onMarkerClick: (Int, Event) -> Unit,
    onMenuOptionClicked: (MenuOptions, BottomSheetStatus) -> Unit,
) {
    // This scope is handed to the grapple and timeline click handlers along with the scaffold,
    // list and pager states.
    val coroutineScope = rememberCoroutineScope()
    // A negative selectedMarkerIndex means nothing is selected, and the pager starts at page 0.
    // Otherwise it opens on that marker, so index 2 opens on the third card. initialPage counts
    // only when a state is first remembered at a call site. The page count lambda reads the list
    // each time it is called, so the count follows the current marker list.
    val pagerState = if (state.selectedMarkerIndex < 0) {
        rememberPagerState { state.unsafeEventMarkers.size }
    } else {
        rememberPagerState(initialPage = state.selectedMarkerIndex) { state.unsafeEventMarkers.size }
    }
    // This list state is shared by the timeline and by the collapse effect at the end, which
    // scrolls it back to the top.
    val lazyListState = rememberLazyListState()
    // TripDetailMenu is composed only while this is true. The same state is passed to the card's
    // menu action, the dismiss action and the option handler.
    val shouldShowDialog = remember { mutableStateOf(false) }

    BottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier
                    .height(sheetContentHeight)
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .background(GLUiTheme.colors.primarySurface),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Element.Space.Vertical.Sm()

                // A tap on the grapple runs BottomSheetToggle, which is given the scaffold state,
                // the scope and the timeline's list state.
                Grapple(
                    modifier = modifier.clickable(
                        onClick = BottomSheetToggle(bottomSheetScaffoldState, coroutineScope, lazyListState)
                    ).testTag("TripDetail:grapple"),
                )

                Element.Space.Vertical.Lg()

                // When trip data is missing, the card gets empty strings and a score of -1, and
                // TripSummaryCard shows that score as its placeholder.
                TripSummaryCard(
                    date = state.tripSummaryDate ?: "",
                    score = state.trip?.score ?: -1,
                    distance = state.trip?.distance?.toString() ?: "",
                    duration = state.tripDuration ?: "",
                    onMenuClicked = ShowDialogAction(shouldShowDialog),
                )
                Element.Space.Vertical.Xl()

                // Besides the caller's onTimeLineItemClick, the timeline handler receives the
                // scope, scaffold state and pager state. It can therefore reach the sheet and the
                // pager when an item is clicked.
                TripDetailsTimeLine(
                    state = state,
                    onEventItemClick = TimeLineItemClickHandler(
                        onTimeLineItemClick,
                        coroutineScope,
                        bottomSheetScaffoldState,
                        pagerState,
                    ),
                    lazyListState = lazyListState,
                )
                if (shouldShowDialog.value) {
                    TripDetailMenu(
                        MenuOptionClickHandler(onMenuOptionClicked, bottomSheetScaffoldState, shouldShowDialog),
                        onDismiss = DismissDialogAction(shouldShowDialog),
                    )
                }
            }
        },
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = bottomSheetShapeRadius,
            topEnd = bottomSheetShapeRadius,
        ),
        sheetElevation = bottomSheetElevation,
        sheetBackgroundColor = GLUiTheme.colors.primarySurface,
        sheetContentColor = GLUiTheme.colors.primarySurface,
        sheetPeekHeight = sheetPeekHeight,
        backgroundColor = Color.Transparent,
    ) {
        // Scaffold body: the map fills the area behind the sheet, and the event pager is overlaid
        // at its bottom.
        Box(
            modifier = Modifier
                .background(color = GLUiTheme.colors.accentSurface)
                .fillMaxSize(),
            contentAlignment = TopStart,
        ) {
            val safetyMapState = rememberSafetyMapState(
                startMarker = state.startMarker,
                endMarker = state.endMarker,
                unsafeEventMarkers = state.unsafeEventMarkers,
                tripLines = state.tripLines,
                bounds = state.maxLatLngBounds,
                mapType = MapType.DETAILS,
            )
            // In Android Studio previews the map is replaced by a plain box in the accent surface
            // color.
            val isInspection = LocalInspectionMode.current
            if (!isInspection) {
                SafetyMap(
                    modifier = Modifier
                        .height(mapHeight)
                        .fillMaxSize(),
                    mapState = safetyMapState,
                    onMapLoaded = {},
                    onMapClick = onMapClick,
                    onMarkerClick = onMarkerClick,
                    tripDetailViewState = state,
                )
            } else {
                Box(
                    modifier = Modifier
                        .background(color = GLUiTheme.colors.accentSurface)
                        .fillMaxSize(),
                )
            }
            val isBottomSheetVisible = remember { mutableStateOf(false) }
            // The event carousel is visible only while an event is FOCUSED.
            LaunchedEffect(state.detailsState) {
                updateBottomSheetVisibility(state, isBottomSheetVisible)
            }
            // This ratio is passed to the pager as eventsOpacity. It starts at 1, the value for a
            // sheet sitting at its collapsed offset.
            val offset = remember { mutableStateOf(1f) }
            val bottomSheetState = bottomSheetScaffoldState.bottomSheetState
            // Captured once, on first composition, as the reference offset. The line below is read
            // again on every recomposition and keys the effect.
            val collapsedState = remember { bottomSheetState.safeOffset() }
            val anchoredCollapseBottomSheetState = bottomSheetState.safeOffset()
            // This restarts whenever the sheet offset changes. For example, with a collapsed
            // offset of 600 and the sheet dragged up to 300, the ratio is 300 / 600 = 0.5. The
            // guard skips the division when the reference offset is zero or negative.
            LaunchedEffect(anchoredCollapseBottomSheetState) {
                // Ratio of the current sheet offset to its initial (collapsed) offset
                if (collapsedState > 0f) {
                    offset.value = bottomSheetState.safeOffset() / collapsedState
                }
            }
            // Entering uses a low-bounce, low-stiffness spring. Exiting uses a stiffer spring with
            // no bounce, so it settles sooner.
            val animationSpec =
                spring<IntOffset>(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow,
                )
            val enter = slideIn(animationSpec) { IntOffset(animationXOffset, animationYOffset) }
            val exit = slideOut(
                spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMedium,
                ),
            ) { IntOffset(animationXOffset, animationYOffset) }
            // The pager is aligned to the bottom of the map box and slides horizontally by
            // animationXOffset as it appears or disappears.
            AnimatedVisibility(
                visible = isBottomSheetVisible.value,
                modifier = Modifier.align(BottomCenter),
                enter = enter,
                exit = exit,
            ) {
                // this@Box hands the pager the map box's scope. sheetPeekHeight goes in as its raw
                // dp number.
                TripDetailsBottomSheetPager(
                    boxScope = this@Box,
                    sheetPeekHeight = sheetPeekHeight.value,
                    state = state,
                    pagerState = pagerState,
                    onPageChanged = onPageChanged,
                    eventsOpacity = offset,
                )
            }

            // Each time the sheet reaches the collapsed state, the timeline jumps back to its
            // first row. snapshotFlow also emits the starting value, so a sheet that starts
            // collapsed scrolls once at launch.
            LaunchedEffect(bottomSheetState) {
                snapshotFlow {
                    bottomSheetState.isCollapsed
                }.collect { isCollapsed ->
                    if (isCollapsed) {
                        lazyListState.scrollToItem(0)
                    }
                }
            }
        }
    }
}

@Composable
private fun TripDetailsTimeLine(
    state: TripDetailViewState,
    onEventItemClick: (Int, Event) -> Unit,
    lazyListState: LazyListState,
) {
    // The rows are an optional start item, one row per unsafe marker and an optional end item. A
    // null start or end marker just leaves that row out.
    LazyColumn(state = lazyListState) {
        state.startMarker?.let {
            item {
                TripDetailsTimeLineStartItem(
                    startMarker = it,
                )
            }
        }

        // The index counts within unsafeEventMarkers only, not LazyColumn rows. It therefore matches the
        // marker and pager index even though a start item may come first.
        itemsIndexed(
            state.unsafeEventMarkers,
            itemContent = tripDetailsTimeLineItem(
                items = state.unsafeEventMarkers,
                onEventItemClick = onEventItemClick,
            ),
        )

        state.endMarker?.let {
            item {
                TripDetailsTimeLineEndItem(
                    endMarker = it,
                )
            }
        }
    }
}

/**
 * A pager of carousel cards built in marker list order, so page n shows marker n.
 */
@ExperimentalFoundationApi
@Composable
fun EventsHorizontalPager(
    modifier: Modifier = Modifier,
    state: TripDetailViewState,
    pagerState: PagerState,
    onPageChanged: (Int, Event) -> Unit,
) {
    // Reports each distinct current page to onPageChanged. snapshotFlow emits the first page as
    // soon as the effect starts, so the opening page is reported too. Keyed on pagerState, the
    // effect restarts only when a different pager state is passed.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { currentPage ->
                val event: Event? = state.unsafeEventMarkers.elementAtOrNull(currentPage)?.event
                if (event != null) {
                    onPageChanged(currentPage, event)
                }
            }
    }
    // One composable lambda per marker, given to the carousel as its items.
    val pageContent = buildList<@Composable () -> Unit> {
        state.unsafeEventMarkers.forEach { markerData ->
            add {
                UnsafeEventCarouselCardItem(
                    modifier = Modifier,
                    event = markerData.event,
                )
            }
        }
    }

    // PagerSnapDistance.atMost(1) keeps a fling from moving more than one page away from the
    // current page.
    HorizontalCarousel.ByItems(
        modifier = modifier,
        items = pageContent,
        pagerState = pagerState,
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(1),
        ),
    )
}

@Composable
internal fun TripDetailsTopBar(
    modifier: Modifier = Modifier,
    state: TripDetailViewState,
    onBackToOverviewClicked: () -> Unit,
    onBackPressed: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.lg)
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = TopStart,
    ) {
        BackButton(
            modifier = Modifier
                .align(CenterStart)
                .testTag("TripDetail:back_button"),
        ) {
            // In OVERVIEW the back button leaves the screen. In any other details state it only
            // returns to the overview.
            if (state.detailsState == DetailsState.OVERVIEW) {
                onBackPressed()
            } else {
                onBackToOverviewClicked()
            }
        }
        // A null user name becomes an empty string, and a null drive type becomes
        // DriveType.UNKNOWN.
        TripDetailUserBadge(
            modifier = Modifier
                .align(TopEnd),
            userName = state.userName ?: "",
            userImage = state.userImage,
            type = state.driveType ?: DriveType.UNKNOWN,
        )
    }
}

@Composable
internal fun ErrorScreen(
    onRefreshClicked: () -> Unit,
    onContactUsClicked: () -> Unit,
) {
    Component.Error.Connection(
        onClickRefresh = onRefreshClicked,
        onClickContact = onContactUsClicked,
    )
}

@Composable
private fun Loading(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The back button is drawn over the skeleton at the top start, so the user can leave before
    // the trip finishes loading.
    Box(
        modifier = modifier,
        contentAlignment = TopStart,
    ) {
        LoadingSkeleton()
        BackButton(
            modifier = Modifier
                .padding(GLUiTheme.spacing.md)
                .testTag("TripDetail:back_button"),
        ) {
            onBackPressed()
        }
    }
}

@Composable
private fun TripDetailUserBadge(
    userName: String,
    modifier: Modifier = Modifier,
    userImage: String?,
    type: DriveType,
) {
    // The primary surface at 85% opacity lets whatever lies behind the badge show through
    // slightly.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = GLUiTheme.colors.primarySurface.copy(alpha = 0.85f),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 6.dp,
            ),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Element.Avatar.Sm(
                modifier = modifier.testTag("TripDetail:user_badge_image"),
                url = userImage,
                fullName = userName,
            )

            Element.Space.Horizontal.Sm()
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme.colors.onPrimarySurface,
            ) {
                // TripDetailUserBadgeContent returns a composable, and the trailing () invokes it
                // at once inside this content-color provider.
                TripDetailUserBadgeContent(
                    modifier = modifier,
                    driveType = type,
                )()
            }
        }
    }
}

@Composable
@Preview
private fun TripDetailsScreenPreview() {
    // The loaded preview state, drawn inside GLUiTheme.
    GLUiTheme {
        TripDetailScreenPreview()
    }
}
