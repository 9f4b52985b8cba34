/*
 * Renders the body of a filters bottom sheet for one child. A close-style top bar shows an avatar
 * and a name-based title, and a scrolling list below it is built from FiltersListItem entries.
 * Section titles become headings; filter sections become flat cards of filter rows. Filter and
 * close clicks go straight to the caller's callbacks, and the only state held here is the list's
 * scroll position.
 */
package me.greenlight.activity.child.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.greenlight.activity.R
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.CustomImage
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Stateless: the sheet reflects a changed filter only when the caller passes a new items list.
 */
@Composable
fun FiltersBottomSheetContent(
    items: List<FiltersListItem>,
    userDetails: FundingHistoryResponse.UserDetails,
    onFilterClick: (item: FiltersListItem.SectionFilters.FilterItem) -> Unit,
    onCloseClick: () -> Unit,
) {
    // The outer column has no side padding, so the top bar spans the full width; the md spacing
    // separates the bar from the list.
    Column(
        modifier = Modifier.padding(
            start = 0.dp,
            top = GLUiTheme.spacing.sm,
            end = 0.dp,
            bottom = GLUiTheme.spacing.xxl
        ),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.Start
    ) {
        Component.TopNavBar.Close.CustomImage(
            title = userDetails.firstName?.let {
                stringResource(
                    R.string.child_filters_title,
                    it
                )
            },
            onCloseClick = { onCloseClick() },
            image = {
                Element.Avatar.Sm(
                    url = userDetails.avatarUrl,
                    firstName = userDetails.firstName,
                    lastName = userDetails.lastName,
                )
            },
        )

        // Only this inner column scrolls, so the top bar stays in place above a long filter list.
        Column(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items render in list order, and any subtype other than the two handled below draws
            // nothing.
            items.forEach { screenItem ->
                when (screenItem) {
                    is FiltersListItem.SectionTitle -> {
                        SectionTitle(
                            title = screenItem.title,
                        )

                        // The inner column has no spacing between children, so this gap is the
                        // only separation between a heading and its card.
                        Element.Space.Vertical.Sm()
                    }

                    is FiltersListItem.SectionFilters -> {
                        // The card is inset on the start side only, so rows and dividers reach its
                        // end edge with no top or bottom inset.
                        Element.Card.Flat(
                            cardPadding = PaddingValues(
                                start = GLUiTheme.spacing.md,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                            content = {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // For three filters, indexes 0 and 1 get a divider and index 2
                                    // does not; an empty filters list draws an empty card.
                                    screenItem.filters.forEachIndexed { index, item ->
                                        FilterItem(
                                            filter = item,
                                            onClick = { filterItem -> onFilterClick(filterItem) },
                                        )

                                        // Divider between filters, not after the last one
                                        if (index < screenItem.filters.size - 1) {
                                            Element.Line.Horizontal()
                                        }
                                    }
                                }
                            },
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
