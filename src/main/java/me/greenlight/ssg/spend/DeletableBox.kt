/*
 * Lays out a row that the user can drag sideways to reveal a delete button underneath it.
 * DeletableBox stacks a full-size background layer holding the button behind the caller's content,
 * then shifts the content horizontally by the swipe state's offset so that the button shows
 * through as the content moves. The swipe state can be passed in, so a caller can read or animate
 * whether the row is open. DeleteBackground only draws the button and forwards clicks, and the
 * preview renders one sample row.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package me.greenlight.ssg.spend

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import me.greenlight.ssg.R
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun DeletableBox(
    modifier: Modifier = Modifier,
    deleteButtonTitle: String,
    swipeAreaWidth: Dp,
    state: SwipeableState<Float> = rememberSwipeableState(0f),
    onDeleteClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // In RTL both the drag direction and the button's side are mirrored, so the same negative
    // anchor still means open.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Anchors are in pixels, so the Dp width is converted with the current density; at density 2,
    // 77.dp becomes 154px.
    val widthPx = LocalDensity.current.run { swipeAreaWidth.toPx() }
    // Swipe state 0f is closed and 1f is open at -widthPx. With 154px, a slow release past -77px
    // settles open, and otherwise the row snaps back to 0.
    Box(
        modifier
            // Swiping the content left by the button width reveals the delete action
            .swipeable(
                state = state,
                anchors = mapOf(0f to 0f, -widthPx to 1f),
                orientation = Orientation.Horizontal,
                reverseDirection = isRtl,
                thresholds = { _, _ -> FractionalThreshold(0.5f) }
            )
    ) {
        // This layer matches the outer box, whose size comes from the content, so the button's
        // fillMaxHeight spans exactly the row's height.
        Box(Modifier.matchParentSize()) {
            DeleteBackground(
                title = deleteButtonTitle,
                modifier = Modifier.width(swipeAreaWidth),
                onClick = onDeleteClick,
            )
        }
        // Drawn after the background so it covers the button. The lambda form of offset reads the
        // state during placement, and it mirrors in RTL, moving the content away from the button's
        // side.
        Box(
            Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
        ) {
            content()
        }
    }
}

/**
 * The button is pinned to the end edge, so only the strip the content has moved away from becomes
 * visible.
 */
@Composable
private fun BoxScope.DeleteBackground(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier
            .align(Alignment.CenterEnd)
            .background(GLUiTheme.colors.negativeSurface)
            .clickable(onClick = onClick)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Sets the title's text color to the one meant for the negative surface.
        CompositionLocalProvider(
            LocalContentColor provides GLUiTheme.colors.onNegativeAsset,
        ) {
            Element.Text.Title5(title)
        }
    }
}

@Preview
@Composable
private fun DeleteBoxPreview() {
    // Shows the row closed; its opaque black background covers the button until the row is swiped.
    ColorPreviewTable.Vertical {
        DeletableBox(
            deleteButtonTitle = "Delete",
            swipeAreaWidth = 77.dp,
            onDeleteClick = { },
        ) {
            TransactionRow(
                iconRes = R.drawable.ic_scan,
                title = "All schedules",
                subtitle = "Twice per month",
                amount = "-$2,400.00",
                modifier = Modifier
                    .background(Color.Black)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 20.dp, vertical = 20.dp)
            )
        }
    }
}
