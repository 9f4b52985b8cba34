package me.greenlight.safety.drivinginsights.ui.drivingreport

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.token.GLUiTheme

// Shared composable lambdas for the driving report screen and its previews.
object ComposableSingletonsDrivingReportScreenKt {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_info_circle_filled), contentDescription = null, tint = GLUiTheme.colors.primary)
    }

    /**
     * Preview state for the no-unsafe-trips case; loading is left at its default. The counts are
     * preformatted strings shown as given, so "15" total trips can sit beside an empty trips list.
     */
    internal var lambda_2: @Composable () -> Unit = {
        DrivingReportScreen(
            state = DrivingReportViewState(showUnsafeEventsEmptyState = true,
                                           recentTrips = emptyList(),
                                           unsafeTrips = emptyList(),
                                           reportTitle = "Jordan’s driving overview",
                                           lastUpdated = "Last updated today 2:37 PM PST",
                                           totalTrips = "15",
                                           unsafeTripsAmount = "4",
                                           unsafeActions = "8"),
            onViewAllUnsafeTripsClick = {},
            onViewUnsafeTripInfoClick = {},
            onViewAllRecentTripsClick = {},
            onLastUpdatedInfoIconClicked = {},
            onRefreshClicked = {},
            onInfoBottomSheetDismiss = {},
            onClickContact = {}
        ) {}
    }

    internal var lambda_3: @Composable () -> Unit = {
        DrivingReportEmptyStateView(
            titleId = R.string.no_unsafe_trips,
            captionId = R.string.no_unsafe_trips_desc,
        )
    }

    /**
     * Same sample data as lambda_2, but with unsafe trips shown and loading = false, so the
     * unsafe-trips path is rendered instead.
     */
    internal var lambda_4: @Composable () -> Unit = {
        DrivingReportScreen(
            state = DrivingReportViewState(
                loading = false,
                showUnsafeEventsEmptyState = false,
                recentTrips = emptyList(),
                unsafeTrips = emptyList(),
                reportTitle = "Jordan’s driving overview",
                lastUpdated = "Last updated today 2:37 PM PST",
                totalTrips = "15",
                unsafeTripsAmount = "4",
                unsafeActions = "8"),
            onViewAllUnsafeTripsClick = {},
            onViewUnsafeTripInfoClick = {},
            onViewAllRecentTripsClick = {},
            onLastUpdatedInfoIconClicked = {},
            onRefreshClicked = {},
            onInfoBottomSheetDismiss = {},
            onClickContact = {}
        ) {}
    }
}
