/*
 * Lays out the trip details screen inside the measured box. When the view state holds an error, it
 * shows an error screen with a back button. Otherwise it sizes the map and the bottom sheet from
 * the box's maxHeight, then overlays the top bar. Sheet value changes are confirmed through
 * TripDetailsBottomSheetStateChange, which shares the caller's bottomSheetStateDelegate.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.common.BackButton
import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.bottomsheet.asBottomSheetValue
import me.greenlight.ui.token.GLUiTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BoxWithConstraintsScope.TripDetailsScreenBoxWithConstraints(
    state: TripDetailViewState,
    onRefreshClicked: () -> Unit,
    onContactUsClicked: () -> Unit,
    onBackPressed: () -> Unit,
    bottomSheetStateDelegate: MutableState<BottomSheetStatus>,
    onMapClick: (trip: Trip?) -> Unit,
    onPageChanged: (index: Int, event: Event) -> Unit,
    onTimeLineItemClick: (index: Int, event: Event) -> Unit,
    onMarkerClick: (index: Int, event: Event) -> Unit,
    onMenuOptionClicked: (itemClicked: MenuOptions, bottomSheetStatus: BottomSheetStatus) -> Unit,
    onBackToOverviewClicked: () -> Unit
) {
    // Any non-null error takes this branch, so the map, sheet and top bar are not composed at all.
    if (state.error != null) {
        // Each callback is wrapped in a lambda kept by remember and keyed on that callback, so the
        // lambda passed down keeps the same identity until the callback itself changes.
        ErrorScreen(
            onRefreshClicked = remember(onRefreshClicked) { { onRefreshClicked() } },
            onContactUsClicked = remember(onContactUsClicked) { { onContactUsClicked() } }
        )
        // The back button is emitted after the error screen, so the box draws it on top.
        BackButton(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            onClick = remember(onBackPressed) { { onBackPressed() } }
        )
    } else {
        val hubTopBarRawHeight = hubTopBarHeight
        // The map fills the height left below the hub top bar, for example 900dp minus the bar
        // height.
        val contentHeight: Dp = maxHeight - hubTopBarRawHeight
        // The collapsed sheet shows a third of the box, for example 300dp of a 900dp box.
        val sheetPeekHeight = maxHeight / 3
        // Continuing the example, this gives 900 - 300 = 600dp plus the lg spacing. It is passed
        // below as sheetContentHeight.
        val targetSheetOffset = maxHeight - sheetPeekHeight + GLUiTheme.spacing.lg
        val initialBottomSheetValue = state.bottomSheetStatus.asBottomSheetValue()
        // Keyed on the delegate, so the same confirm handler is reused until a different delegate
        // is passed in.
        val bottomSheetConfirmValueChange = remember(bottomSheetStateDelegate) {
            TripDetailsBottomSheetStateChange(bottomSheetStateDelegate)
        }
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = BottomSheetState(
                initialValue = initialBottomSheetValue,
                density = LocalDensity.current,
                confirmValueChange = bottomSheetConfirmValueChange
            )
        )
        TripDetailsBottomSheet(
            modifier = Modifier,
            state = state,
            sheetContentHeight = targetSheetOffset,
            sheetPeekHeight = sheetPeekHeight,
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            mapHeight = contentHeight,
            onMapClick = onMapClick,
            onPageChanged = onPageChanged,
            onTimeLineItemClick = onTimeLineItemClick,
            onMarkerClick = onMarkerClick,
            onMenuOptionClicked = onMenuOptionClicked
        )
        // The top bar is composed last, so it draws over the map and the sheet.
        TripDetailsTopBar(
            state = state,
            onBackToOverviewClicked = onBackToOverviewClicked,
            onBackPressed = onBackPressed
        )
    }
}
