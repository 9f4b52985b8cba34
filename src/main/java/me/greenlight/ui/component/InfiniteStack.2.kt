/*
 * Shows a list as a stack of cards that the user can swipe sideways, and moves each swiped card to
 * the back of the list so the stack never runs out. The invoke composable keeps the reordered list
 * in state and renders only the first displayCount entries. Each card gets its own SwipeableState,
 * scale and vertical offset animations, and a rotation tied to its drag offset.
 * InfiniteStackLayout bottom-aligns the cards and draws the first one on top. A state holder
 * shared by all cards makes cards that appear after a swipe start at the off-screen anchor and
 * slide in.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package me.greenlight.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.math.sqrt
import okhttp3.internal.toImmutableList

object InfiniteStack {
    const val DefaultVisibleCount = 3
    val DefaultPeekHeight = 10.dp
    const val DefaultMaxRotationDegrees = 30
    const val DefaultScaleMultiplier = 0.05f
    const val DefaultItemAnimationDuration = 400
    const val DefaultItemAnimationDelay = 100

    /**
     * Anchor states for a card: Default is the resting position at offset 0. Swiped is reached
     * when the card is dragged off the stack. ReturningToStack is the starting state for cards
     * created after the first swipe, so they animate in from off-screen.
     */
    private enum class SwipeState {
        ReturningToStack, Default, Swiped
    }

    /**
     * A composable that shows [items] as a stack; a swiped item is moved to the back of the stack.
     *
     *
     * @param items: The list of items to display.
     * @param modifier: Standard Compose [Modifier].
     * @param displayCount: The number of visible items at a time.
     * @param itemPeekHeight: How much of the items (vertically) that is displayed after being stacked.
     * [DefaultPeekHeight] is recommended.
     * @param maxRotationDegrees: The maximum +- rotation when being swiped. Must be greater than or equal to 0.
     * [DefaultMaxRotationDegrees] is recommended.
     * @param scaleMultiplier: How much the item scales down after being stacked. [DefaultScaleMultiplier] is recommended.
     * @param itemAnimationDuration: The duration of the item entry animation.
     * [DefaultItemAnimationDuration] is recommended.
     * @param itemAnimationDelay: The delay between item entries, one at a time.
     * [DefaultItemAnimationDelay] is recommended.
     * @param itemShouldBePartiallyVisibleOnSwipe: Whether the items should be fully swiped away or be partially
     * visible when swiped.
     * @param onSwiped: The callback for when an item is swiped.
     * @param itemUi: The UI for each item.
     */
    @Composable
    operator fun <Item> invoke(
        items: List<Item>,
        modifier: Modifier = Modifier,
        displayCount: Int = DefaultVisibleCount,
        itemPeekHeight: Dp = DefaultPeekHeight,
        maxRotationDegrees: Int = DefaultMaxRotationDegrees,
        scaleMultiplier: Float = DefaultScaleMultiplier,
        itemAnimationDuration: Int = DefaultItemAnimationDuration,
        itemAnimationDelay: Int = DefaultItemAnimationDelay,
        itemShouldBePartiallyVisibleOnSwipe: Boolean = true,
        onSwiped: (Item) -> Unit = {},
        itemUi: @Composable (Item) -> Unit
    ) {
        // Holds the working order of the items. It resets to the caller's list whenever a
        // different items list is passed. Each swipe replaces it with a reordered copy, which also
        // recomputes displayItems.
        val finalItems = remember(items) {
            mutableStateOf(items.toImmutableList())
        }
        // For example, ten items with displayCount 3 show the first three. After a swipe, the old
        // second item becomes first and the fourth becomes visible.
        val displayItems = remember(finalItems.value) {
            finalItems.value.take(displayCount).toImmutableList()
        }

        BoxWithConstraints {
            val availableWidthPx = constraints.maxWidth.toFloat()
            // Shared by every card. It starts as Default, so the first composition shows cards at
            // rest. It flips to ReturningToStack on the first completed swipe, and every state
            // created afterwards starts off-screen.
            val enterState = remember {
                mutableStateOf(SwipeState.Default)
            }

            InfiniteStackLayout(itemPeekHeight, modifier) {
                displayItems.forEachIndexed { index, item ->
                    key(item) {
                        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                        val peekHeightPx = with(LocalDensity.current) { itemPeekHeight.toPx() }
                        val state = remember(item) {
                            SwipeableState(
                                initialValue = enterState.value,
                                animationSpec = SwipeableDefaults.AnimationSpec,
                                confirmStateChange = { displayItems.size > 1 }
                            )
                        }

                        // Deeper cards are smaller: with multiplier 0.05, index 0 is 1.0, index 1
                        // is 0.95 and index 2 is 0.9. The start delay grows with the index, so
                        // cards settle one after another.
                        val scale by animateFloatAsState(
                            targetValue = 1f - (index * scaleMultiplier),
                            animationSpec = tween(itemAnimationDuration, index * itemAnimationDelay),
                            label = ""
                        )
                        // Distance the card is lifted above the shared bottom edge. For example,
                        // with a 30 px peek, index 2 is lifted 60 px.
                        val yOffset by animateFloatAsState(
                            targetValue = index * peekHeightPx,
                            animationSpec = tween(itemAnimationDuration, index * itemAnimationDelay),
                            label = ""
                        )

                        // The key changes when the card's index changes, for example when it moves
                        // forward after the front card is swiped. Each time, the card animates to
                        // Default, staggered by its index. This also brings newly created cards in
                        // from the ReturningToStack anchor.
                        LaunchedEffect(item.hashCode() + index) {
                            state.animateTo(
                                targetValue = SwipeState.Default,
                                anim = tween(itemAnimationDuration, index * itemAnimationDelay)
                            )
                        }
                        // Runs on every progress change while dragging or settling. Once the card
                        // is at least 75% of the way to Swiped, or fully there when partial
                        // visibility is off, it is moved to the end of the list and reported. The
                        // reorder removes this card from composition through displayItems, so the
                        // check does not keep firing for it.
                        LaunchedEffect(state.progress) {
                            if (state.progress.to == SwipeState.Swiped &&
                                state.progress.fraction >=
                                if (itemShouldBePartiallyVisibleOnSwipe) 0.75f else 1f) {
                                enterState.value = SwipeState.ReturningToStack
                                finalItems.value = (finalItems.value - item).plus(item)
                                onSwiped(item)
                            }
                        }

                        // Extra swipe distance, per card, that lets a rotated card clear the edge.
                        val itemMaxOffset = remember(item) { mutableStateOf(0f) }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { coordinates ->
                                    if (maxRotationDegrees != 0) {
                                        val width = coordinates.size.width
                                        val height = coordinates.size.height
                                        val hypotenuse = sqrt(((width * width) + (height * height)).toDouble())
                                        // For a 300 by 400 px card, the diagonal is 500 px, so the
                                        // offset is 200 px beyond the available width.
                                        val offsetFromEdgeToRotationAxis = hypotenuse - width
                                        itemMaxOffset.value = offsetFromEdgeToRotationAxis.toFloat()
                                    }
                                }
                                .graphicsLayer {
                                    val xOffset = state.offset.value
                                    // Rotation is proportional to the drag. A drag of the full
                                    // available width gives maxRotationDegrees, and half the width
                                    // gives half of it.
                                    rotationZ = xOffset / availableWidthPx * maxRotationDegrees
                                    // In right-to-left layouts, the drag is reversed by swipeable
                                    // and the translation is mirrored, so the card moves to the
                                    // left.
                                    translationX = if (isRtl) -xOffset else xOffset
                                    translationY = -yOffset

                                    scaleX = scale
                                    scaleY = scale

                                    // Scaling about the top center keeps the top edge of each card
                                    // in place, so the lifted cards peek above the card in front
                                    // of them.
                                    transformOrigin = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0f)
                                }
                                .swipeable(
                                    state = state,
                                    anchors = mapOf(
                                        0f to SwipeState.Default,
                                        availableWidthPx + itemMaxOffset.value to SwipeState.Swiped,
                                        availableWidthPx + itemMaxOffset.value + 1 to SwipeState.ReturningToStack,
                                    ),
                                    orientation = Orientation.Horizontal,
                                    reverseDirection = isRtl,
                                    thresholds = { _, _ -> FractionalThreshold(0.5f) }
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            itemUi(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Measures every child with the parent's constraints. Its height is the tallest child plus one
     * peek for each additional child, and it is 0 when there are no children. For example, three
     * children up to 300 px tall with a 30 px peek give a height of 360 px, and every child is
     * placed at y = 60.
     */
    @Composable
    private fun InfiniteStackLayout(
        itemPeekHeight: Dp,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) = Layout(
        content = content,
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            val width = constraints.maxWidth
            val peekHeightPx = itemPeekHeight.toPx()
            val heightOfFirstItem = placeables.maxOfOrNull { it.height } ?: 0
            val height = if (placeables.isEmpty()) {
                0f
            } else peekHeightPx * (placeables.size - 1) + heightOfFirstItem
            val heightRounded = height.roundToInt()

            layout(width, heightRounded) {
                // Children are placed in reverse so the first item is placed last and drawn on
                // top. All children share the same bottom edge, and the graphics layer translation
                // lifts the deeper ones.
                placeables
                    .reversed()
                    .forEach { placeable ->
                        placeable.placeRelative(0, heightRounded - heightOfFirstItem)
                    }
            }
        }
    )
}
