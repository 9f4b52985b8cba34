package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.math.roundToInt
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiRenderComponent
import me.greenlight.sdui.component.flatUnwrap
import me.greenlight.sdui.composition.analytics

private val defaultThresholds: List<Int> = listOf(0, 10, 25, 50, 75, 90, 100)

/**
 * A [LazyListState] made available to SDUi components, `null` when none is provided.
 *
 * This can be useful for building custom scrolling components that manage the state of their lazy list.
 */
public val LocalSDUiLazyListState: ProvidableCompositionLocal<LazyListState?> = staticCompositionLocalOf { null }

/**
 * Returns a [State] of the percentage of this [LazyListState] scrolled, based on the [componentIndexes].
 *
 * @param thresholds [List] of percentages to report. The actual percentage is reported as the last threshold that
 * is not above it. When empty, the actual percentage is reported.
 *
 * @return [State] of the percentage of this [LazyListState] scrolled. If nothing is visible or the whole content is
 * visible, then it would be `null`.
 */
@Composable
public fun LazyListState.scrollPercent(
    idToComponent: Map<String, SDUiComponent>,
    componentIndexes: Map<String, Int>,
    totalVerticalItems: Int,
    thresholds: List<Int> = defaultThresholds,
): State<Int?> = remember(this, idToComponent, componentIndexes, totalVerticalItems, thresholds) {
    derivedStateOf {
        calculateScrollPercent(idToComponent, componentIndexes, totalVerticalItems, thresholds)
    }
}

internal fun LazyListState.calculateScrollPercent(
    idToComponent: Map<String, SDUiComponent>,
    componentIndexes: Map<String, Int>,
    totalVerticalItems: Int,
    thresholds: List<Int> = defaultThresholds,
): Int? {
    val visibleComponents = visibleComponents(idToComponent)
    if (visibleComponents.isEmpty()) return null
    // Visible components without an index are ignored; if none has one, the percent is null.
    val indexes = visibleComponents.mapNotNull { componentIndexes[it.id] }
    val firstVisibleIndex = indexes.minOrNull() ?: return null
    val lastVisibleIndex = indexes.maxOrNull() ?: return null
    // Index span a viewport can scroll through; e.g. 20 items with 5..9 visible gives 20 - 1 - 4 =
    // 15, so the raw percent is 5 / 15 = 33, reported as 25 with the default thresholds.
    val scrollingIndexes = totalVerticalItems - 1 - (lastVisibleIndex - firstVisibleIndex)
    // Zero or less means everything fits on screen, which reports null and avoids dividing by
    // zero.
    if (scrollingIndexes <= 0) return null
    val calculated = ((firstVisibleIndex.toFloat() / scrollingIndexes) * 100).roundToInt()
    return if (thresholds.isEmpty()) {
        calculated
    } else {
        thresholds.findMatchingThreshold(calculated)
    }
}

/**
 * Returns the direction of the scrolling of this [LazyListState].
 *
 * @return [State] of [UP][ScrollDirection.UP] when the user is scrolling up. [DOWN][ScrollDirection.DOWN] when the
 * user is scrolling down.
 */
@Composable
public fun LazyListState.scrollDirection(): State<ScrollDirection> {
    val previousFirstVisibleItemIndex = remember(this) { mutableStateOf(firstVisibleItemIndex) }
    val previousFirstVisibleItemScrollOffset = remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            val isScrollingDown =
                if (previousFirstVisibleItemIndex.value != firstVisibleItemIndex) {
                    // With a changed item index, the index alone decides; the offset is compared
                    // only within the same item.
                    previousFirstVisibleItemIndex.value <= firstVisibleItemIndex
                } else {
                    // Equal offsets report UP.
                    previousFirstVisibleItemScrollOffset.value < firstVisibleItemScrollOffset
                }
            // Writing the previous values inside the derived block makes each evaluation compare
            // against the last one read, not the initial position.
            previousFirstVisibleItemIndex.value = firstVisibleItemIndex
            previousFirstVisibleItemScrollOffset.value = firstVisibleItemScrollOffset
            if (isScrollingDown) ScrollDirection.DOWN else ScrollDirection.UP
        }
    }
}

/**
 * Picks the largest threshold not above the value only when the list is ascending; null when the
 * value is below every threshold.
 */
private fun List<Int>.findMatchingThreshold(value: Int) = findLast { value >= it }

/**
 * Visible components in the [LazyListState.layoutInfo].
 */
private fun LazyListState.visibleComponents(
    idToComponent: Map<String, SDUiComponent>,
): List<SDUiComponent> {
    return layoutInfo.visibleItemsInfo
        .mapNotNull { idToComponent[it.key as? String] }
        .flatUnwrap { it.isVisible && !it.actual.isContainer() }
}

/**
 * Initialize tracking of the whole scrolling within a [VerticalList], using [scrollState].
 */
@Composable
public fun VerticalList.TrackScrolling(scrollState: LazyListState) {
    with(analytics()) {
        val indexes = remember(children) { componentIndexes() }
        val idToComponent = remember(children) { children.associateBy { it.id } }
        // Rows are numbered from 0, so the count is the highest index plus one; an empty map gives
        // 0, which makes the percent null.
        val totalItems = if (indexes.isEmpty()) 0 else indexes.values.max() + 1
        val direction by scrollState.scrollDirection()
        val percent by scrollState.scrollPercent(idToComponent, indexes, totalItems)
        val currentPercent = rememberUpdatedState(percent)
        val currentLifecycleState = LocalLifecycleOwner.current
        LaunchedEffect(Unit) {
            // Logs the current percent each time the screen resumes, since the keyed effect below
            // would not re-run for an unchanged value.
            currentLifecycleState.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                scrollState.calculateScrollPercent(idToComponent, indexes, totalItems)
                    ?.let {
                        logScreenScroll(it, direction, scrollState.visibleComponents(idToComponent))
                    }
            }
        }
        // Keyed on the thresholded percent, so it logs only when the bucket changes; null is
        // skipped.
        LaunchedEffect(currentPercent.value) {
            currentPercent.value?.let {
                logScreenScroll(it, direction, scrollState.visibleComponents(idToComponent))
            }
        }
    }
}

/**
 * All components index.
 *
 * @return [Map] Map from [SDUiComponent.id] to its index.
 */
public fun SDUiComponent.componentIndexes(): Map<String, Int> {
    val indexes = mutableMapOf<String, Int>()

    fun populate(component: SDUiComponent, startIndex: Int): Int {
        var currentIndex = startIndex
        when (val c = if (component is SDUiRenderComponent) component.actual else component) {
            is VerticalList -> c.children.forEach {
                currentIndex = populate(it, currentIndex)
            }

            is HorizontalList -> {
                // All children of a horizontal list share one row index, and the list takes one
                // row.
                c.children.forEach { populate(it, currentIndex) }
                currentIndex++
            }

            is VerticalGrid -> {
                c.children.forEachIndexed { index, component ->
                    val rowIndex = startIndex + (index / c.columns)
                    populate(component, rowIndex)
                }
                currentIndex += (c.children.size + c.columns - 1) / c.columns
            }

            is HorizontalGrid -> {
                c.children.forEachIndexed { index, component ->
                    val columnIndex = currentIndex + (index % c.rows)
                    populate(component, columnIndex)
                }
                currentIndex += c.rows
            }

            else -> {
                // A duplicate id keeps the later index.
                indexes[c.id] = currentIndex
                currentIndex++
            }
        }
        return currentIndex
    }

    populate(this, 0)
    return indexes
}
