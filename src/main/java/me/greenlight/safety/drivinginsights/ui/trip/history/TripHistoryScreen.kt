/*
 * Renders the trip history screen: a top bar and a subtitle from TripHistoryUiState, above a lazy
 * list fed by paged TripHistoryItem entries. Each entry is drawn by its type, either as a date
 * header or as a trip card. The paging load state can add rows after the items: a shimmer card
 * while the first load, a refresh or the next page is loading, and an error row when a refresh
 * fails. A preview shows each provided state with an empty paging flow.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import me.greenlight.safety.drivinginsights.ui.common.ScreenTopBar
import me.greenlight.safety.drivinginsights.ui.tripcard.ByTrip
import me.greenlight.safety.drivinginsights.ui.tripcard.DateHeader
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCard
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCardViewState
import me.greenlight.safety.drivinginsights.ui.tripcard.TripHistoryItem
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Lazy list item showing a centered loading spinner.
 */
internal val lazyLoadingSpinnerItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns its content TopStart, but the spinner's own align(Center) overrides this,
        // so the spinner sits centered in the padded full-width row.
        Element.LoadingSpinner.Sm(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Lazy list item showing a centered loading spinner.
 */
internal val lazyLoadingSpinnerItemAlt: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        contentAlignment = Alignment.TopStart
    ) {
        // Same layout and spacing as lazyLoadingSpinnerItem.
        Element.LoadingSpinner.Sm(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}


@Composable
fun TripHistoryScreen(
    state: TripHistoryUiState,
    items: LazyPagingItems<TripHistoryItem>,
) {
    Screen {
        Column(
            modifier = Modifier
                .background(GLUiTheme.colors.screenSurface)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title is shown as an empty string, so the bar is still drawn.
            ScreenTopBar(
                state.title.orEmpty(),
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.xs)
            )

            TripHistoryTitle(
                state.subTitle,
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md,
                    vertical = GLUiTheme.spacing.lg
                )
            )

            LazyColumn {
                // count includes placeholders the pager has not loaded yet, and these come back as
                // null. The key lambda uses peek, which reads an item without counting as an
                // access. The row body reads items[index], which tells the pager which index is on
                // screen and can start loading the next page. contentType returns 0 for every row,
                // so headers and cards share one content type.
                items(
                    count = items.itemCount,
                    key = { index ->
                        // Keys come from the date header id or the trip id, and a missing trip or
                        // a placeholder maps to its index. Adding a new TripHistoryItem subtype
                        // makes this `when` non-exhaustive, so it will not compile until a key is
                        // given here.
                        when (val it = items.peek(index)) {
                            is DateHeader -> it.id
                            is TripCardViewState -> it.trip?.tripId ?: index
                            null -> index
                        }
                    },
                    contentType = { 0 }
                ) { index ->
                    when (val item = items[index]) {
                        is DateHeader -> {
                            Header(
                                item.date,
                                modifier = Modifier.padding(
                                    start = GLUiTheme.spacing.md,
                                    top = 0.dp,
                                    end = GLUiTheme.spacing.md,
                                    bottom = GLUiTheme.spacing.sm
                                )
                            )
                        }

                        is TripCardViewState -> {
                            // A trip card whose trip is null draws nothing but still takes up a
                            // keyed slot in the list.
                            item.trip?.let { trip ->
                                TripCard.ByTrip(
                                    Modifier.padding(
                                        start = GLUiTheme.spacing.md,
                                        end = GLUiTheme.spacing.md,
                                        bottom = GLUiTheme.spacing.xl
                                    ),
                                    trip
                                )
                            }
                        }

                        // A placeholder that has not loaded yet is drawn as an empty row.
                        null -> {
                        }
                    }
                }

                // A single shimmer row follows the items during either an append or a refresh.
                // During a first load with no items yet, it is the only row in the list.
                if (items.loadState.append is LoadState.Loading ||
                    items.loadState.refresh is LoadState.Loading
                ) {
                    item {
                        TripCardShimmer(
                            modifier = Modifier.padding(
                                horizontal = GLUiTheme.spacing.md,
                                vertical = GLUiTheme.spacing.xl
                            )
                        )
                    }
                }

                // Only a refresh error adds a row; an append error adds nothing here, so the list
                // simply ends after the items already loaded.
                if (items.loadState.refresh is LoadState.Error) {
                    item {
                        TripHistoryError(
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Plain Title4 text; the caller supplies the padding, and here it is used for date header rows.
 */
@Composable
internal fun Header(
    text: String,
    modifier: Modifier = Modifier
) {
    Element.Text.Title4(
        text = text,
        modifier = modifier
    )
}

/**
 * A null subtitle is shown as empty text, so its vertical padding still takes up space in the
 * layout.
 */
@Composable
private fun TripHistoryTitle(
    subTitle: String?,
    modifier: Modifier = Modifier
) {
    Element.Text.Title3(
        text = subTitle.orEmpty(),
        modifier = modifier
    )
}

/**
 * Each state from the parameter provider is rendered with PagingData built from an empty list, so
 * the list shows no trip items.
 */
@Preview
@Composable
fun TripHistoryScreenPreview(
    @PreviewParameter(TripHistoryUiStatePreviewParameterProvider::class) preview: TripHistoryUiState
) {
    GLUiTheme {
        TripHistoryScreen(
            state = preview,
            items = flowOf(PagingData.from<TripHistoryItem>(emptyList())).collectAsLazyPagingItems()
        )
    }
}
