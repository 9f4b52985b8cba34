/*
 * Renders a swipeable row of composable pages, with an optional titled header and info icon, dot
 * pagination and an info bottom sheet, and reports each page that becomes current. A private core
 * composable does all the layout. ByItems forwards a plain item list to it. Widget drives it from
 * a Hilt view model: it dispatches ViewScreen once, maps the state's trips to trip cards, and
 * turns icon taps, sheet dismissals and page changes into further actions. When the state hides
 * the carousel, Widget renders an empty Box instead.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.ui.tripcard.ByTrip
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCard
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheet
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent
import me.greenlight.ui.Screen
import me.greenlight.ui.component.DotIndicator
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Empty namespace object; the public entry points are extension functions on it, so callers write
 * HorizontalCarousel.ByItems or HorizontalCarousel.Widget.
 */
object HorizontalCarousel


/**
 * Core layout shared by ByItems, Widget and the preview. Defaults are evaluated in order, so the
 * default flingBehavior is built from whichever pagerState is in effect, and the default
 * pagerState's page count is items.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HorizontalCarousel(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState { items.size },
    showPagination: Boolean = false,
    onItemSelected: (@Composable () -> Unit) -> Unit = {},
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(pagerState),
    title: String? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = GLUiTheme.spacing.md),
    onInfoIconClicked: () -> Unit = {},
    infoBottomSheet: InfoBottomSheetContent? = null,
    onBottomSheetDismiss: () -> Unit = {},
    onTripViewed: ((Int) -> Unit)? = {}
) {
    // Keyed on pagerState, so the collector restarts only when a different PagerState is passed,
    // not when items change.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then each distinct change, so swiping 0
        // to 1 and back reports 0, 1, 0.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (items.isNotEmpty()) {
                // The emptiness check keeps the first emission of page 0 from indexing an empty
                // list.
                onItemSelected(items[page])
                // Reported once each time a page becomes current, so pages only composed beside it
                // or recomposed are not taken as viewed.
                onTripViewed?.invoke(page)
            }
        }
    }

    // Stacks the header, pager, dots and sheet top to bottom, start-aligned, except the dots,
    // which are centered.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and the spacing around it appear only when a title is given.
        title?.let {
            Element.Space.Vertical.Md()

            Row(verticalAlignment = Alignment.CenterVertically) {
                Element.Text.Title4(it)
                // A tap calls onInfoIconClicked, which Widget turns into an InfoIconClicked
                // action.
                IconButton(
                    onClick = { onInfoIconClicked() },
                    modifier = Modifier
                        .padding(start = GLUiTheme.spacing.sm)
                        .size(GLUiTheme.spacing.md)
                        .align(Alignment.CenterVertically),
                ) {
                    Icon(
                        ImageVector.vectorResource(id = R.drawable.info_icon),
                        contentDescription = "Info Icon",
                        tint = GLUiTheme.colors.onScreenSurface
                    )
                }
            }

            Element.Space.Vertical.Sm()
        }

        // The pager takes its page count from pagerState, yet each page indexes items directly, so
        // the two counts must agree; the default pagerState keeps them equal.
        HorizontalPager(
            state = pagerState,
            contentPadding = contentPadding,
            pageSpacing = GLUiTheme.spacing.sm,
            flingBehavior = flingBehavior
        ) { page ->
            val item = items[page]
            item.invoke()
        }
        // The dot count comes from items.size, and the selected dot follows pagerState.currentPage
        // on each recomposition.
        if (showPagination) {
            DotIndicator(
                dotCount = items.size,
                selectedIndex = pagerState.currentPage,
                modifier = Modifier
                    .padding(top = GLUiTheme.spacing.md)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // The sheet stays composed while the content is non-null, so hiding it depends on the
        // caller clearing that content after onBottomSheetDismiss.
        infoBottomSheet?.let { content ->
            Element.Space.Vertical.Md()
            InfoBottomSheet(
                content = content,
                onDismissRequest = { onBottomSheetDismiss() }
            )

        }
    }
}

/**
 * Forwards to the core with no title or info sheet, and onTripViewed keeps its no-op default. The
 * positional arguments rely on the core's parameter order: items, modifier, pagerState,
 * showPagination, onItemSelected, flingBehavior.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalCarousel.ByItems(
    modifier: Modifier = Modifier,
    items: List<@Composable () -> Unit>,
    showPagination: Boolean = false,
    onItemSelected: (@Composable () -> Unit) -> Unit = {},
    pagerState: PagerState = rememberPagerState { items.size },
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(pagerState),
    contentPadding: PaddingValues = PaddingValues(horizontal = GLUiTheme.spacing.md),
) {
    HorizontalCarousel(
        items,
        modifier,
        pagerState,
        showPagination,
        onItemSelected,
        flingBehavior,
        contentPadding = contentPadding
    )

}

/**
 * Builds the trip review carousel from view-model state. The four review counts reach the view
 * model only through the ViewScreen action, and each page that becomes current is sent back as
 * MarkTripAsReviewed with its index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalCarousel.Widget(
    modifier: Modifier = Modifier,
    title: String,
    numUnsafeTripsToReview: Int,
    numChangedTripsToReview: Int,
    maxTripsToReviewPerKid: Int?,
    maxTotalTripsToBeReviewed: Int,
) {
    val viewModel = hiltViewModel<HorizontalCarouselViewModel>()
    // Keyed on Unit, so ViewScreen is sent once per entry into composition; later changes to the
    // counts are not re-sent.
    LaunchedEffect(Unit) {
        viewModel.dispatch(HorizontalCarouselUserAction.ViewScreen(
            numUnsafeTripsToReview = numUnsafeTripsToReview,
            numChangedTripsToReview = numChangedTripsToReview,
            maxTripsToReviewPerKid = maxTripsToReviewPerKid,
            maxTotalTripsToBeReviewed = maxTotalTripsToBeReviewed,
        ))
    }
    val state = viewModel.state.collectAsStateWithLifecycle().value
    // The item lambdas are rebuilt on every recomposition, one TripCard per trip, in state order,
    // so page index equals trip index.
    val items = state.trips.map { trip ->
        @Composable {
            TripCard.ByTrip(trip = trip)
        }
    }
    // When hidden, the empty Box still applies the modifier.
    if (state.showCarousel) {
        HorizontalCarousel(
            items = items,
            modifier = modifier,
            showPagination = state.showPagination,
            contentPadding = PaddingValues(horizontal = GLUiTheme.spacing.md),
            title = title,
            onInfoIconClicked = { viewModel.dispatch(HorizontalCarouselUserAction.InfoIconClicked) },
            infoBottomSheet = state.infoBottomSheetContent,
            onBottomSheetDismiss = { viewModel.dispatch(HorizontalCarouselUserAction.OnInfoBottomSheetDismissed) },
            onTripViewed = { index ->
                viewModel.dispatch(HorizontalCarouselUserAction.MarkTripAsReviewed(itemIndex = index))
            }
        )
    } else {
        Box(modifier = modifier)
    }
}

/**
 * Feeds the core two placeholder pages with aspect ratios of about 1.78 and 2.78, so at equal
 * width the second page is shorter. The title makes the header show, and empty padding removes the
 * side inset.
 */
@OptIn(ExperimentalFoundationApi::class)
@Preview(showBackground = true)
@Composable
internal fun HorizontalCarouselPreview() {
    val carouselItems = mutableListOf<@Composable () -> Unit>()
    carouselItems.add {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .padding(GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                .background(GLUiTheme.colors.secondarySurface),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Image No.1", style = GLUiTheme.typography.body1)
        }
    }
    carouselItems.add {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f + 1)
                .padding(GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
                .background(GLUiTheme.colors.secondarySurface),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Image No.2", style = GLUiTheme.typography.body1)
        }
    }
    GLUiTheme {
        Screen {
            HorizontalCarousel(
                carouselItems,
                title = "Trips to review",
                contentPadding = PaddingValues(),
            )
        }

    }

}
