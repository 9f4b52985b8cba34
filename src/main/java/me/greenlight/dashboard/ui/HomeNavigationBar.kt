/*
 * Draws a horizontally scrolling row of selectable home tabs, with an animated ring around the
 * selected one. HomeTopNav puts a spacer after each item, scrolls to the selected item when
 * selectedIndex changes, and reports clicks through onItemClick; the caller holds the selection.
 * circleWhenSelected draws the ring.
 */
package me.greenlight.dashboard.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
fun HomeTopNav(
    items: HomeItems,
    selectedIndex: Int,
    onItemClick: (index: Int, item: HomeNavItem) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = GLUiTheme.spacing.lg),
    itemHorizontalPadding: Dp = GLUiTheme.spacing.md
) {
    val state = rememberLazyListState()
    // Each entry takes two lazy slots, the item and then its spacer, so tab n sits at slot n*2.
    // For selectedIndex 2 the row scrolls to slot 4. A change of index restarts the effect and
    // cancels any scroll still running.
    LaunchedEffect(selectedIndex) { state.animateScrollToItem(selectedIndex * 2) }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .selectableGroup(),
        state = state,
        contentPadding = contentPadding,
    ) {
        items.actual.forEachIndexed { index, item ->
            item {
                with(item) {
                    // circleWhenSelected comes before clip in the chain, so the ring can reach
                    // past the item's bounds without being clipped.
                    Ui(
                        modifier = Modifier
                            .circleWhenSelected(
                                selectedColor = GLUiTheme.colors.tertiary,
                                selected = index == selectedIndex
                            )
                            .clip(CircleShape)
                            .selectable(
                                selected = index == selectedIndex,
                                onClick = { onItemClick(index, item) },
                                role = Role.Tab
                            )
                            .testTag(HomeTestTag.tab(index))
                    )
                }
            }
            // Every item, the last included, is followed by a spacer, which is why slot indices
            // double.
            item { Spacer(modifier = Modifier.width(itemHorizontalPadding)) }
        }
    }
}

// Draws an animated ring around the content while it is selected.
private fun Modifier.circleWhenSelected(
    selectedColor: Color,
    selected: Boolean,
    strokeWidth: Dp = 3.dp,
    strokeSpacing: Dp = 4.dp,
    animationDurationMs: Int = 200
): Modifier = composed {
    // alpha eases between 0 and 1 whenever selected flips, and it drives the ring's radius, width
    // and opacity together.
    val alpha by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(animationDurationMs)
    )

    this.drawWithContent {
        val innerRadius = size.minDimension / 2 + strokeSpacing.toPx()

        // With a 40px item, 4px spacing and a 3px stroke, innerRadius is 24 and the clamp range is
        // 20 to 27. At alpha 0.5 the product 12 is raised to 20, and at alpha 1 it is 24, so the
        // ring only moves out late in the animation.
        val outerRadius =
            (innerRadius * alpha).coerceIn(
                size.minDimension / 2,
                innerRadius + strokeWidth.toPx()
            )

        val stroke = Stroke(
            width = strokeWidth.toPx() * alpha
        )
        // Opacity is full by alpha 0.5. The ring is drawn before drawContent, so the content
        // paints over it.
        drawCircle(color = selectedColor, radius = outerRadius, style = stroke, alpha = (alpha * 2).coerceIn(0f, 1f))
        drawContent()
    }
}

@Composable
private fun HomeNavPreview() = GLUiTheme { PersonSelection(0, createHomeItems(), {}) }

@Composable
private fun HomeNavDarkPreview() = GLUiTheme(greenlightDarkColors()) {
    PersonSelection(0, createHomeItems(), {})
}

/**
 * Home and AddPerson become icon tabs, and an avatar passes its first name in two positions.
 */
private fun createHomeItems() = HomeItems(listOf(HomeNavItem.Home, HomeNavItem.Avatar("Sam", null, null), HomeNavItem.Avatar("Jenny", null, null), HomeNavItem.AddPerson)).actual.map { item ->
    when (item){
        is HomeNavItem.Home -> PersonSelection.Tab.Icon("", Icon.Family)
        is HomeNavItem.Avatar -> PersonSelection.Tab.Avatar(item.firstName ?: "", item.imageUrl ?: "", item.firstName ?: "", null)
        is HomeNavItem.AddPerson -> PersonSelection.Tab.Icon("", Icon.PersonAdd)
    }
}
