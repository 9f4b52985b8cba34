/*
 * Renders the recent-chores screen from a view state and sends every user action through one
 * callback as a RecentChoresUserAction. A back top bar is always shown, with its elevation
 * computed from a remembered lazy list state. Below it exactly one body is chosen: a connection
 * error, a loading placeholder, or a lazy list of chore sections. Two previews render the
 * empty-list and loading states.
 */
package me.greenlight.earn.v2.reusechores.ui.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.R
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresUserAction
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresViewState
import me.greenlight.earn.v2.reusechores.ui.composables.RecentChoresLoading
import me.greenlight.earn.v2.reusechores.ui.composables.ReuseChoreSectionItem
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Error is checked before loading, so a state with loading = true and a non-empty error still
 * shows the error view. Refresh and support taps map to Refresh and OnSupportClick, and chore taps
 * map to ChoreClick.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun RecentChoresScreen(
    state: RecentChoresViewState,
    onItemClick: (RecentChoresUserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Screen {
        // This is null when no back-press dispatcher owner is provided, and then the back button
        // does nothing.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val listState = rememberLazyListState()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Surface(
                LocalSurfaceColor.current,
                elevation = listState.topBarElevation(),
            ) {
                Component.TopNavBar.Back.Base(
                    title =  stringResource(R.string.earn_all_recent_chore_title),
                    onBackClick = { dispatcher?.onBackPressed() },
                )
            }
            // A non-empty error wins over every other field. For example, error = "x" with loading
            // = true still shows the error view, never the loading view.
            if (state.error.isNotNullOrEmpty()) {
                Component.Error.Connection(
                    onClickRefresh = {
                        onItemClick(RecentChoresUserAction.Refresh)
                    },
                    onClickContact = {
                        onItemClick(RecentChoresUserAction.OnSupportClick)
                    },
                )
            } else {
                // This is only reached when error is null or empty.
                if (state.loading) {
                    Element.Space.Vertical.Sm()
                    // The caller's modifier is applied here and to each section item. The list
                    // itself builds on a fresh Modifier, so the caller's modifier does not affect
                    // the list container.
                    RecentChoresLoading(
                        modifier = modifier.fillMaxSize()
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = GLUiTheme.spacing.md)
                    ) {
                        // Each section in recentChores becomes one list item, so an empty list
                        // leaves only the top bar visible. The item's chore payload is wrapped in
                        // ChoreClick, and the view-all tap is ignored on this screen.
                        items(state.recentChores) { section ->
                            ReuseChoreSectionItem(
                                section = section,
                                onItemClick = {
                                    onItemClick(RecentChoresUserAction.ChoreClick(it))
                                },
                                onViewAllClick = {},
                                modifier = modifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(
    name = "Reuse all chore Screen Preview"
)
@Composable
fun ReuseAllChoreScreenPreview() {
    GLUiTheme {
        // With an empty list, no error and no loading, this preview shows just the top bar over an
        // empty body.
        RecentChoresScreen(
            state = RecentChoresViewState(
                recentChores = emptyList(),
                loading = false,
                error = null,
            ),
            onItemClick = {},
        )
    }
}

@Preview(
    name = "Reuse all chore Loading Preview"
)
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun ReuseAllChoreScreenLoadingPreview() {
    GLUiTheme {
        // recentChores is omitted here, so the view state's default is used. The loading flag
        // selects the placeholder branch.
        RecentChoresScreen(
            state = RecentChoresViewState(
                loading = true,
                error = null,
            ),
            onItemClick = {},
        )
    }
}
