/*
 * Renders a horizontally scrolling row of trip filter chips driven by FilterListViewModel.
 * FilterList sends a ViewScreen action whenever userId changes, forwards each SelectFilters side
 * effect to the caller's onFiltersChanged, and renders the collected state through Filters.
 * Filters picks a color pair from each filter's selection state and draws it with FilterItem.
 * Clicks go back to the view model as OnFilterItemSelected actions carrying the same userId, and
 * the previews show the row and both chip colorings inside GLUiTheme.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun FilterList(
    userId: Int?,
    modifier: Modifier = Modifier,
    onFiltersChanged: (
        selectedFilters: List<TripFilter>,
        doesUserHaveTrips: Boolean,
    ) -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // or a new userId reuses it rather than creating a fresh one.
    val viewModel: FilterListViewModel = viewModel()

    // Keyed on userId, so a changed id cancels and restarts this effect and dispatches ViewScreen
    // again; a null id is passed on unchanged.
    LaunchedEffect(userId) {
        viewModel.dispatch(FilterListUserAction.ViewScreen(userId))
    }

    // Kept in its own effect because collecting never returns, so it cannot share a block with the
    // dispatch; collectLatest cancels the handling of a side effect once a newer one arrives.
    LaunchedEffect(userId) {
        viewModel.sideEffects.collectLatest { sideEffect ->
            when (sideEffect) {
                is FilterListSideEffect.SelectFilters -> {
                    onFiltersChanged(
                        sideEffect.filters,
                        sideEffect.doesUserHaveTrips,
                    )
                }
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // appear on resume.
    val state by viewModel.state.collectAsStateWithLifecycle()

    Filters(
        modifier = modifier.wrapContentSize(),
        filters = state.filters,
        onFilterClicked = { viewModel.dispatch(FilterListUserAction.OnFilterItemSelected(userId, it)) }
    )
}

@Composable
internal fun Filters(
    modifier: Modifier,
    filters: List<TripFilter>,
    onFilterClicked: (TripFilter) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Items are addressed by index; an empty filter list renders an empty row.
        items(filters.size) { index ->
            val filter = filters[index]
            // Any state other than SELECTED falls through to the unselected surface colors.
            val isSelected = filter.currentSelectionState == FilterSelectedState.SELECTED

            val backgroundColor =
                if (isSelected) {
                    GLUiTheme.colors.primaryVariant
                } else {
                    GLUiTheme.colors.primarySurface
                }

            val textColor =
                if (isSelected) {
                    GLUiTheme.colors.onPrimaryVariant
                } else {
                    GLUiTheme.colors.onPrimarySurface
                }

            FilterItem(
                backgroundColor = backgroundColor,
                textColor = textColor,
                filterName = filter.name,
                onFilterClicked = remember(onFilterClicked, filter) { { onFilterClicked(filter) } }
            )
            // The spacer follows every chip, including the last, so the row ends with a trailing
            // gap.
            Element.Space.Horizontal.Sm()
        }
    }
}

@Composable
internal fun FilterItem(
    backgroundColor: Color,
    textColor: Color,
    filterName: String,
    modifier: Modifier = Modifier,
    onFilterClicked: () -> Unit = {},
) {
    // Passing onClick to Surface makes the whole rounded chip the click target, not only its text.
    Surface(
        color = backgroundColor,
        shape = RoundedCornerShape(24.dp),
        border = GLUiTheme.shapes.card.positive.borderStroke,
        modifier = modifier,
        onClick = onFilterClicked
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm)
        ) {
            // The title text takes its color from LocalContentColor, so the chosen text color is
            // supplied here rather than passed to the text.
            CompositionLocalProvider(
                LocalContentColor provides textColor
            ) {
                Element.Text.Title5(
                    text = filterName,
                )
            }
        }
    }
}

@Composable
private fun PreviewFilters() {
    // Shows four filters, all unselected, so only the unselected coloring appears in this preview.
    GLUiTheme {
        Filters(
            modifier = Modifier.wrapContentSize(),
            onFilterClicked = {},
            filters = listOf(
                TripFilter("Unsafe", TripFilterType.UNSAFE_TRIPS, FilterSelectedState.NOT_SELECTED),
                TripFilter("Changed", TripFilterType.CHANGED_TRIPS, FilterSelectedState.NOT_SELECTED),
                TripFilter("Driver", TripFilterType.ROLE_DRIVER_TRIPS, FilterSelectedState.NOT_SELECTED),
                TripFilter("Passenger", TripFilterType.ROLE_PASSENGER_TRIPS, FilterSelectedState.NOT_SELECTED),
            )
        )
    }
}

@Composable
private fun PreviewFilterFilterItemUnselected() {
    GLUiTheme {
        FilterItem(
            backgroundColor = GLUiTheme.colors.primarySurface,
            textColor = GLUiTheme.colors.onPrimarySurface,
            filterName = "Recent",
            onFilterClicked = {},
        )
    }
}

@Composable
private fun PreviewFilterFilterItemSelected() {
    GLUiTheme {
        FilterItem(
            backgroundColor = GLUiTheme.colors.primaryVariant,
            textColor = GLUiTheme.colors.onPrimaryVariant,
            filterName = "Recent",
            onFilterClicked = {},
        )
    }
}
