/*
 * Anchors the events pager at the bottom centre of the enclosing box. It lifts the pager above the
 * sheet's peek height plus the theme's medium spacing. It fades the pager using the shared opacity
 * state that updateBottomSheetOpacity writes. Being an extension on AnimatedVisibilityScope, it
 * can only be called inside an animated-visibility content block.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp

import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.ui.token.GLUiTheme

/**
 * The peek height is added to the spacing token's raw value and treated as a dp count; with peek
 * 56 and spacing 16, the bottom padding is 72.dp.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AnimatedVisibilityScope.TripDetailsBottomSheetPager(
    boxScope: BoxScope,
    sheetPeekHeight: Float,
    state: TripDetailViewState,
    pagerState: PagerState,
    onPageChanged: (Int, Event) -> Unit,
    eventsOpacity: MutableState<Float>,
) = EventsHorizontalPager(
    with(boxScope) { Modifier.align(Alignment.BottomCenter) }
        .padding(bottom = Dp(sheetPeekHeight + GLUiTheme.spacing.md.value))
        .alpha(eventsOpacity.value),
    state,
    pagerState,
    onPageChanged,
)
