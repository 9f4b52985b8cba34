/*
 * Renders a chore-picker screen: a top bar with a back button above a lazy list whose content is
 * chosen from a ReuseChoreViewState. While loading, the list holds only a spinner. Otherwise it
 * shows an add-your-own card, then either one section built from popular-chore string resource ids
 * or one item per recent-chores section. Every tap is turned into a ReuseChoreUserAction and sent
 * to the single onItemClick callback, so the screen itself holds only its remembered list state,
 * whose scroll position sets the top bar elevation through topBarElevation. Two preview functions
 * call the screen with fixed states and no-op callbacks.
 */
package me.greenlight.earn.v2.reusechores.ui.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.earn.R
import me.greenlight.earn.extensions.ReuseTaskFrequency
import me.greenlight.earn.extensions.ShortTaskDayOfWeek
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreUserAction
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreViewState
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection
import me.greenlight.earn.v2.reusechores.ui.composables.AddChoreCardItem
import me.greenlight.earn.v2.reusechores.ui.composables.ReuseChoreSectionItem
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Returns an elevation that animates between 0.dp and 8.dp from this list's scroll position. For
 * example, an offset of 12 px targets 8.dp and the first item at offset 0 targets 0.dp.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun LazyListState.topBarElevation(): Dp =
    remember {
        // derivedStateOf reads the two scroll fields but only notifies readers when the boolean
        // flips, so pixel-by-pixel scrolling past the top does not keep re-running the animation
        // target selection below.
        derivedStateOf {
            // 0.dp only while the first item sits at the list top.
            firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0
        }
    }.let { topBarElevated ->
        animateDpAsState(targetValue = if (topBarElevated.value) 8.dp else 0.dp, label = "")
    }.value

/**
 * The branch shown depends only on state: loading first, then whether defaultPopularChores is
 * empty. The modifier parameter is applied only to the recent-section items, not to the Column,
 * top bar or popular section.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun ReuseChoresScreen(
    state: ReuseChoreViewState,
    onItemClick: (ReuseChoreUserAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Screen {
        // The dispatcher is nullable when no back-press owner is provided; the safe call in
        // onBackClick then makes the back button do nothing instead of throwing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Remembered across recompositions of this screen; its scroll fields are what
        // topBarElevation reads to pick 0.dp or 8.dp.
        val lazyListState = rememberLazyListState()
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Surface wraps only the top bar, so the elevation shadow is drawn under the
            // navigation bar and above the list.
            Surface(
                color = LocalSurfaceColor.current,
                elevation = lazyListState.topBarElevation(),
            ) {
                // The title comes from a string resource; the back lambda is rebuilt on each
                // recomposition of this block.
                Component.TopNavBar.Back.Base(
                    title = stringResource(id = R.string.earn_add_chore_title),
                    onBackClick = { backDispatcher?.onBackPressed() }
                )
            }
            // Horizontal padding uses the theme's md spacing token and applies to every list item,
            // including the spinner.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .fillMaxSize()
            ) {
                // Loading takes priority over all other state fields: when true the list has
                // exactly one item, the spinner, and no add card or sections are composed.
                if (state.loading) {
                    item {
                        CircularProgressIndicator()
                    }
                } else {
                    item {
                        // remember keyed on onItemClick hands AddChoreCardItem the same lambda
                        // instance until the callback itself changes, instead of a fresh one on
                        // each recomposition.
                        AddChoreCardItem(
                            title = stringResource(id = R.string.earn_add_your_own_chores),
                            onClick = remember(onItemClick) {
                                { onItemClick(ReuseChoreUserAction.AddNewChoreClick) }
                            }
                        )
                    }
                    // A non-empty popular list replaces the recent sections entirely. For example,
                    // three popular ids plus two recent sections yield the add card and one
                    // popular section; recentChores is not shown at all.
                    if (state.defaultPopularChores.isNotEmpty()) {
                        item {
                            // Each entry in defaultPopularChores is treated as a string resource
                            // id and resolved during composition through the current context's
                            // resources, producing models with only a name. The section title is a
                            // fixed literal rather than a resource.
                            ReuseChoreSectionItem(
                                section = ReuseChoresSection(
                                    title = "Popular Chores",
                                    chores = state.defaultPopularChores.map { resId ->
                                        ReuseChoreModel(
                                            name = LocalContext.current.resources.getString(
                                                resId
                                            )
                                        )
                                    }
                                ),
                                onViewAllClick = remember(onItemClick) {
                                    { onItemClick(ReuseChoreUserAction.ViewAllChoresClick) }
                                },
                                onItemClick = remember(onItemClick) {
                                    { chore: ReuseChoreModel ->
                                        onItemClick(
                                            ReuseChoreUserAction.ChoreClick(
                                                chore
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    } else {
                        // One lazy item per section, keyed by position since no key is given. A
                        // section with an empty chores list still occupies an item but composes
                        // nothing, so it takes no visible space.
                        items(state.recentChores) { section ->
                            if (section.chores.isNotEmpty()) {
                                // Each section item remembers its own pair of callback lambdas
                                // keyed on onItemClick. A chore tap forwards the tapped model
                                // inside ChoreClick; "view all" always sends the same
                                // ViewAllChoresClick action regardless of which section was
                                // tapped.
                                ReuseChoreSectionItem(
                                    section = section,
                                    onViewAllClick = remember(onItemClick) {
                                        { onItemClick(ReuseChoreUserAction.ViewAllChoresClick) }
                                    },
                                    onItemClick = remember(onItemClick) {
                                        { chore: ReuseChoreModel ->
                                            onItemClick(
                                                ReuseChoreUserAction.ChoreClick(
                                                    chore
                                                )
                                            )
                                        }
                                    },
                                    modifier = modifier
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview state with loading false and the two sample sections from getRecentSections as
 * recentChores; the callback ignores every action.
 */
@Composable
fun ReuseChoreScreenPreview() =
    GLUiTheme {
        // Only loading and recentChores are set, so every other field of ReuseChoreViewState takes
        // its default value.
        ReuseChoresScreen(
            state = ReuseChoreViewState(
                loading = false,
                recentChores = getRecentSections()
            ),
            onItemClick = {}
        )
    }

/**
 * Sample data for the preview: two sections of four identical chores each. Only the first sets
 * hasMoreChores, so both header states render.
 */
fun getRecentSections(): List<ReuseChoresSection> =
    listOf(
        ReuseChoresSection(
            title = "Recent Chores",
            chores = listOf(
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                ),
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                ),
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                ),
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                )
            ),
            hasMoreChores = true
        ),
        ReuseChoresSection(
            title = "Suggested Chores",
            chores = listOf(
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                ),
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                ),
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                ),
                ReuseChoreModel(
                    name = "[Chore Name]",
                    description = "[Chore description that is really long and task]",
                    frequency = ReuseTaskFrequency.once,
                    daysOfWeek = listOf(ShortTaskDayOfWeek.Fri, ShortTaskDayOfWeek.Mon)
                )
            ),
            hasMoreChores = false
        )
    )

/**
 * Loading preview: because the loading branch ignores every other field, only loading is set and
 * the screen shows the top bar over the single spinner item.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Composables")
@Composable
fun ReuseChoreScreenLoadingPreview() =
    GLUiTheme {
        // The no-op callback is never reached here, since the spinner branch composes no clickable
        // items.
        ReuseChoresScreen(
            state = ReuseChoreViewState(
                loading = true
            ),
            onItemClick = {}
        )
    }
