/*
 * Renders the driving insights report from a DrivingReportViewState. It shows an error view, a
 * loading skeleton or the loaded report, and can layer an info bottom sheet on top when the state
 * asks for one. The loaded report is one LazyColumn item holding ReportScreenContent, which stacks
 * the summary widget, the unsafe trips section (a carousel or an empty card) and the recent trips
 * list or its empty card. The composables keep no remembered state and pass user actions up
 * through the given callbacks, so the screen changes only when a new state is passed down. Each
 * "View all" control appears only when the matching empty-state flag is false.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.ui.common.LoadingSkeleton
import me.greenlight.safety.drivinginsights.ui.common.ScreenTopBar
import me.greenlight.safety.drivinginsights.ui.common.carousel.HorizontalCarousel
import me.greenlight.safety.drivinginsights.ui.common.carousel.ByItems
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCard
import me.greenlight.safety.drivinginsights.ui.tripcard.ByTrip
import me.greenlight.safety.ui.infoBottomSheet.FeatureDescDrivingReportBottomSheet
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheet
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme

/**
 * Root screen composable. showError is checked before loading, so an error state wins even when
 * loading is also true. The info sheet block sits outside that branch, so a sheet can appear over
 * the error view, the skeleton or the report alike.
 */
@Composable
fun DrivingReportScreen(
    state: DrivingReportViewState,
    onViewAllUnsafeTripsClick: () -> Unit,
    onViewUnsafeTripInfoClick: () -> Unit,
    onViewAllRecentTripsClick: () -> Unit,
    onLastUpdatedInfoIconClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    onInfoBottomSheetDismiss: () -> Unit,
    onClickContact: () -> Unit,
    onItemSelected: (content: @Composable () -> Unit) -> Unit,
) {
    Screen {
        if (state.showError) {
            Column(
                modifier = Modifier
                    .background(color = GLUiTheme.colors.screenSurface)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The error layout draws its own top bar because ShowErrorScreen renders only the
                // connection error component, and the report title should stay visible above it.
                ScreenTopBar(
                    stringResource(R.string.di_title_driving_insights_report),
                    modifier = Modifier.padding(horizontal = GLUiTheme.spacing.sm)
                )
                ShowErrorScreen(onRefreshClicked = onRefreshClicked, onClickContact = onClickContact)
            }
        } else {
            if (state.loading) {
                ReportScreenLoadingSkeleton()
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ScreenTopBar(
                        stringResource(R.string.di_title_driving_insights_report),
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.sm)
                    )
                    Element.Space.Vertical.Sm()
                    // All content sits in a single item, so the LazyColumn gives the report
                    // scrolling but composes every trip card at once rather than lazily per trip.
                    LazyColumn(
                        modifier = Modifier
                            .background(color = GLUiTheme.colors.screenSurface)
                            .fillMaxSize()
                    ) {
                        item {
                            ReportScreenContent(
                                state = state,
                                onViewAllUnsafeTripsClick = onViewAllUnsafeTripsClick,
                                onViewUnsafeTripInfoClick = onViewUnsafeTripInfoClick,
                                onViewAllRecentTripsClick = onViewAllRecentTripsClick,
                                onLastUpdatedInfoIconClicked = onLastUpdatedInfoIconClicked,
                                onItemSelected = onItemSelected,
                            )
                        }
                    }
                }
            }
        }

        // A null infoSheetState means no sheet. When showLastUpdatedInfoSheet is true, the
        // feature-description sheet is shown and infoBottomSheetContent is ignored. Otherwise the
        // generic sheet appears only if content is non-null. Both sheets report dismissal through
        // onInfoBottomSheetDismiss, so the caller must clear the flag or the content in state for
        // the sheet to go away.
        state.infoSheetState?.let {
            if (it.showLastUpdatedInfoSheet) {
                FeatureDescDrivingReportBottomSheet(
                    isDrivingReportActivated = true,
                    onCloseDrivingReportsInfoBottomSheetClicked = { onInfoBottomSheetDismiss() }
                )
            } else {
                state.infoSheetState.infoBottomSheetContent?.let { content ->
                    InfoBottomSheet(
                        modifier = Modifier,
                        content = content,
                        onDismissRequest = onInfoBottomSheetDismiss
                    )
                }
            }
        }
    }
}

/**
 * Thin wrapper, kept separate so the error view can be previewed on its own below.
 */
@Composable
fun ShowErrorScreen(onRefreshClicked: () -> Unit, onClickContact: () -> Unit) {
    Component.Error.Connection(onRefreshClicked,onClickContact)
}

/**
 * Lays out the loaded report top to bottom: the summary widget, the unsafe trips section, then
 * recent trips. It needs the same state and callbacks that DrivingReportScreen received.
 */
@Composable
fun ReportScreenContent(
    state: DrivingReportViewState,
    onViewAllUnsafeTripsClick: () -> Unit,
    onViewUnsafeTripInfoClick: () -> Unit,
    onViewAllRecentTripsClick: () -> Unit,
    onLastUpdatedInfoIconClicked: () -> Unit,
    onItemSelected: (content: @Composable () -> Unit) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Summary figures are read straight from state, with no formatting or counting done here.
        DrivingReportWidget(
            title = state.reportTitle,
            lastUpdated = state.lastUpdated,
            totalTrips = state.totalTrips,
            unsafeTrips = state.unsafeTripsAmount,
            unsafeActions = state.unsafeActions,
            onLastUpdatedInfoIconClicked = onLastUpdatedInfoIconClicked,
        )

        UnsafeTripsSection(
            state = state,
            onViewUnsafeTripInfoClick = onViewUnsafeTripInfoClick,
            onViewAllUnsafeTripsClick = onViewAllUnsafeTripsClick,
            onItemSelected = onItemSelected,
        )

        // The recent trips title is shown in both branches, but only the non-empty branch places
        // it in a Row with a "View all" link.
        if (state.showRecentEventsEmptyState.not()) {
            // Recent Trips section
            Row(
                modifier = Modifier.padding(
                    start = GLUiTheme.spacing.md,
                    top = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.lg
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Element.Text.Title4(
                    text = stringResource(R.string.di_recent_trips_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            bottom = GLUiTheme.spacing.sm
                        )
                )

                if (state.showViewAllForRecentTrips) {
                    // Overrides the content color only for the link text, so it stands out from
                    // the title in primaryVariant.
                    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.primaryVariant) {
                        Element.Text.Title4(
                            text = stringResource(R.string.di_trips_view_all),
                            modifier = Modifier
                                .clickable(
                                    onClick = onViewAllRecentTripsClick
                                ),
                        )
                    }
                }
            }

            // Entries whose trip is null are skipped, so fewer cards can appear than recentTrips
            // holds. For example, three entries with one null trip give two cards.
            state.recentTrips.forEach { overviewTripDto ->

                overviewTripDto.trip?.let { trip ->
                    TripCard.ByTrip(
                        modifier = Modifier.padding(
                            start = GLUiTheme.spacing.lg,
                            end = GLUiTheme.spacing.lg,
                            bottom = GLUiTheme.spacing.lg
                        ),
                        trip = trip,
                    )
                }
            }
        } else {
            // Recent Trips empty state section
            Element.Text.Title4(
                text = stringResource(R.string.di_recent_trips_title),
                modifier = Modifier
                    .padding(
                        start = GLUiTheme.spacing.md,
                        top = GLUiTheme.spacing.md
                    )
            )

            // The caption comes from state, so the caller chooses the explanation shown under "no
            // recent trips".
            DrivingReportEmptyStateView(
                titleId = R.string.no_recent_trips,
                captionId = state.recentEventEmptyStateCaptionId,
            )
        }

        // Uses the same condition as the header link, so the header link and this bottom button
        // appear together and both call onViewAllRecentTripsClick.
        if (state.showRecentEventsEmptyState.not() && state.showViewAllForRecentTrips) {
            // View all trips button
            Element.Button.Tertiary.Full(
                text = stringResource(R.string.di_trips_view_all_trips_button),
                onClick = onViewAllRecentTripsClick,
                modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
            Element.Space.Vertical.Xl()
        }
    }
}

/**
 * Draws the unsafe trips header with an info icon. Below it comes either a horizontal carousel of
 * trip cards or an empty-state card, chosen by showUnsafeEventsEmptyState.
 */
@Composable
private fun UnsafeTripsSection(
    state: DrivingReportViewState,
    onViewUnsafeTripInfoClick: () -> Unit,
    onViewAllUnsafeTripsClick: () -> Unit,
    onItemSelected: (content: @Composable () -> Unit) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(
                top = GLUiTheme.spacing.md
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Element.Text.Title4(
            text = stringResource(R.string.di_unsafe_trips_title),
            modifier = Modifier.padding(
                start = GLUiTheme.spacing.md
            )
        )

        Element.Space.Horizontal.Sm()

        // The icon button is sized by the md spacing token, and tapping it calls
        // onViewUnsafeTripInfoClick, which the caller uses to open an explanation.
        IconButton(
            onClick = onViewUnsafeTripInfoClick,
            modifier = Modifier.size(GLUiTheme.spacing.md),
            content = {
                ComposableSingletonsDrivingReportScreenKt.lambda_1()
            }
        )

        if (!state.showUnsafeEventsEmptyState) {
            // weight(1f) with End alignment fills the rest of the row, so the "View all" link sits
            // at the right edge.
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.primaryVariant) {
                    Element.Text.Title4(
                        text = stringResource(R.string.di_trips_view_all),
                        modifier = Modifier
                            .padding(
                                end = GLUiTheme.spacing.lg
                            )
                            .clickable(
                                onClick = onViewAllUnsafeTripsClick
                            ),
                    )
                }
            }
        }
    }
    // Builds one composable lambda per unsafe trip entry. A null trip still adds a lambda that
    // draws nothing. For example, four entries with one null trip give the carousel four items,
    // one of them empty.
    if (!state.showUnsafeEventsEmptyState) {
        // The list is rebuilt on every recomposition of this section rather than remembered.
        val unsafeTripsContent = mutableListOf<@Composable () -> Unit>()

        state.unsafeTrips.forEach { overviewTripDto ->
            unsafeTripsContent += {
                overviewTripDto.trip?.let { trip ->
                    TripCard.ByTrip(
                        modifier = Modifier.padding(
                            start = GLUiTheme.spacing.lg,
                            end = GLUiTheme.spacing.lg,
                            bottom = GLUiTheme.spacing.lg,
                        ),
                        trip = trip,
                    )
                }
            }
        }

        // Unsafe trips section
        HorizontalCarousel.ByItems(
            modifier = Modifier
                .padding(
                    top = GLUiTheme.spacing.sm,
                ),
            items = unsafeTripsContent,
            true,
            contentPadding = PaddingValues(horizontal = GLUiTheme.spacing.lg),
            onItemSelected = onItemSelected,
        )
    } else {
        Element.Space.Horizontal.Md()

        // The caption id comes from state, as in the recent trips empty card.
        DrivingReportEmptyStateView(
            titleId = R.string.no_unsafe_trips,
            captionId = state.unsafeEventEmptyStateCaptionId,
        )
    }
}

/**
 * Private wrapper so the loading branch has a name tied to this screen.
 */
@Composable
private fun ReportScreenLoadingSkeleton() {
    LoadingSkeleton()
}

/**
 * Card shown when a section has no trips. Both ids go through stringResource, so each must name an
 * existing string resource or the lookup throws. CornerSize(20) is a percentage of the shape's
 * smaller side: a card 100dp tall gets 20dp rounded corners.
 */
@Composable
fun DrivingReportEmptyStateView(
    @StringRes titleId: Int,
    @StringRes captionId: Int
) {
    Surface(
        modifier = Modifier.padding(
            start = GLUiTheme.spacing.md,
            top = GLUiTheme.spacing.md,
            end = GLUiTheme.spacing.md
        ),
        color = GLUiTheme.colors.secondarySurface,
        shape = RoundedCornerShape(CornerSize(20)),
        contentColor = GLUiTheme.colors.onSupplementarySurface,
    ) {
        // Horizontal centering puts the title and caption in the middle of the card, with sm
        // spacing between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Element.Text.Title4(text = stringResource(titleId))

            Element.Space.Vertical.Sm()

            Element.Text.Body2(text = stringResource(captionId))
        }
    }
}

// Previews
@Preview(showBackground = true)
@Composable
fun DrivingReportScreenPreview() {
    // Wrapped in GLUiTheme so the preview renders with the app's theme tokens.
    GLUiTheme {
        ComposableSingletonsDrivingReportScreenKt.lambda_2()
    }
}

// Preview for DrivingReportEmptyStateView
@Preview(showBackground = true)
@Composable
fun DrivingReportEmptyStateViewPreview() {
    // Same theme wrapper, used to preview the empty-state card by itself.
    GLUiTheme {
        ComposableSingletonsDrivingReportScreenKt.lambda_3()
    }
}

// Preview for DrivingReporErrorScreen
@Preview(showBackground = true)
@Composable
fun DrivingReporErrorScreenPreview() {
    // Previews the error view with no-op callbacks, so its buttons do nothing in the preview.
    GLUiTheme {
        ShowErrorScreen(onRefreshClicked = {}, onClickContact = {})
    }
}
