/*
 * Holds three fixed composable lambdas that draw the filter UI with hard-coded sample data and
 * empty click handlers. The first renders the full Filters row from four TripFilter entries. The
 * other two each render one FilterItem labelled "Unsafe" in different theme colour pairs. Nothing
 * here holds state, and colours are read from GLUiTheme when each lambda composes.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

/** Sample content rendering the filter list and single filter items. */
object ComposableSingletonsFilterListKt {
    /**
     * Alternates selected and not-selected states across the four filter types, so both looks show
     * up in one row.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Filters(
            modifier = Modifier,
            filters = listOf(
                TripFilter("Unsafe", TripFilterType.UNSAFE_TRIPS, FilterSelectedState.SELECTED),
                TripFilter("Driver", TripFilterType.ROLE_DRIVER_TRIPS, FilterSelectedState.NOT_SELECTED),
                TripFilter("Passenger", TripFilterType.ROLE_PASSENGER_TRIPS, FilterSelectedState.SELECTED),
                TripFilter("Changed", TripFilterType.CHANGED_TRIPS, FilterSelectedState.NOT_SELECTED)
            ),
            onFilterClicked = { }
        )
    }
    /**
     * Uses primarySurface with onPrimarySurface, while lambda-3 uses primary with onPrimaryVariant
     * for the same label.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        FilterItem(
            backgroundColor = GLUiTheme.colors.primarySurface,
            textColor = GLUiTheme.colors.onPrimarySurface,
            filterName = "Unsafe",
            onFilterClicked = { }
        )
    }
    internal val `lambda-3`: @Composable () -> Unit = {
        FilterItem(
            backgroundColor = GLUiTheme.colors.primary,
            textColor = GLUiTheme.colors.onPrimaryVariant,
            filterName = "Unsafe",
            onFilterClicked = { }
        )
    }
}
