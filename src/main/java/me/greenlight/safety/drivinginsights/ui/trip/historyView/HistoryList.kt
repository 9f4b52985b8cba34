/*
 * Fills a lazy list with rows chosen by a trip list status. HistoryList is an extension on
 * LazyListScope, so it runs while a LazyColumn builds its content and only registers items rather
 * than drawing them. The status picks one branch: an empty-state message, one blank placeholder
 * item, trip cards from the paged history, or nothing. Error and Loading each add exactly one item
 * with empty content.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import kotlinx.coroutines.flow.flowOf

import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.common.EmptyStateComponent
import me.greenlight.safety.drivinginsights.ui.tripcard.ByTrip
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCard
import me.greenlight.ui.token.GLUiTheme

/**
 * Duration in milliseconds of the tween that animates a trip card into its new position.
 */
private const val ITEM_ANIMATION_SPEED = 400


/**
 * animateItemPlacement, used on each trip card, is marked experimental, so the opt-in is required.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.HistoryList(
    profileId: Int?,
    history: LazyPagingItems<Trip>,
    modifier: Modifier = Modifier,
    onDvPRoleChanged: (DriveType) -> Unit,
    status: TripListStatus,
) {
    // Empty is matched by type because its title and description are read below. The other
    // statuses are compared by equality, and a status that matches no branch adds no items.
    if (status is TripListStatus.Empty) {
        item {
            EmptyStateComponent(
                modifier = modifier.padding(start = GLUiTheme.spacing.sm, end = GLUiTheme.spacing.sm, bottom = GLUiTheme.spacing.sm),
                title = status.title,
                description = status.description
            )
        }
    } else if (status == TripListStatus.Loading) {
        Loading()
    } else if (status == TripListStatus.Error) {
        Error()
    } else if (status == TripListStatus.Success) {
        // One slot is added per paged item. Keys come from tripId, so ids must be unique within
        // the list. Stable keys let placement animations follow a trip when rows shift. Reading
        // history[index] reports the access to the pager, which can trigger loading. A slot whose
        // trip is not loaded yet is null and renders nothing.
        items(
            count = history.itemCount,
            key = history.itemKey { it.tripId }
        ) { index ->
            history[index]?.let { trip ->
                TripCard.ByTrip(
                    modifier.padding(bottom = GLUiTheme.spacing.md).animateItemPlacement(tween(
                        ITEM_ANIMATION_SPEED)),
                    trip,
                    profileId = profileId,
                    onDvPRoleChanged = onDvPRoleChanged)
            }
        }
    } else if (status == TripListStatus.NoOp) {
        /*
        NO OP
         */
    }
}

private fun LazyListScope.Error() {
    item {
    }
}

private fun LazyListScope.Loading() {
    item {
    }
}

/**
 * Renders the Success branch with empty paging data, so itemCount is 0 and no cards appear.
 */
@Preview
@Composable
private fun Preview() {
    val items = flowOf(PagingData.empty<Trip>()).collectAsLazyPagingItems()

    GLUiTheme {
        LazyColumn {
            HistoryList(
                profileId = 123,
                history = items,
                onDvPRoleChanged = { _ ->
                },
                status = TripListStatus.Success
            )
        }
    }
}
