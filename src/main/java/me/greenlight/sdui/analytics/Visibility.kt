/*
 * Reports whether a composable lies within the visible part of its hosting view, as horizontal and
 * vertical fractions checked against thresholds. The modifier re-measures on every global
 * positioning pass and calls one of two callbacks each time, so callers see repeated calls rather
 * than only changes.
 */
package me.greenlight.sdui.analytics

import android.graphics.Rect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalView

fun Modifier.onVisibilityChange(
    horizontalThreshold: Float = 1f,
    verticalThreshold: Float = 1f,
    onVisible: () -> Unit = {},
    onNotVisible: () -> Unit = {},
): Modifier = composed {
    val view = LocalView.current
    // One rect is refilled on every positioning callback instead of being allocated each time.
    val windowRect = Rect()
    onGloballyPositioned { layoutCoordinates ->
        if (!layoutCoordinates.isAttached) return@onGloballyPositioned
        view.getLocalVisibleRect(windowRect)
        val verticalVisibleFraction = layoutCoordinates.verticallyVisibleFraction(
            topSpace = windowRect.top,
            bottomSpace = windowRect.bottom
        )
        val horizontalVisible = layoutCoordinates.horizontallyVisibleFraction(
            leftSpace = windowRect.left,
            rightSpace = windowRect.right
        )
        // Both axes must reach their threshold; with the defaults of 1f the node must be fully
        // unclipped on both axes to count as visible.
        if (horizontalVisible >= horizontalThreshold && verticalVisibleFraction >= verticalThreshold) {
            onVisible()
        } else {
            onNotVisible()
        }
    }
}

/**
 * Takes the smallest of four clearances, each clamped to 0..1 of the height. With height 100, y
 * 50, parent 0..1000 and rect top 0, bottom 120: top gives min(150, 150), so 1; bottom gives
 * min(950, 70), so 0.7; the result is 0.7.
 */
private fun LayoutCoordinates.verticallyVisibleFraction(
    topSpace: Int,
    bottomSpace: Int
): Float {
    val preSpaceHeight = size.height

    // container
    val parentBounds = parentLayoutCoordinates?.boundsInRoot() ?: return 0f

    // position within root
    val yPos = positionInRoot().y

    // How much of the node lies below the parent's top edge.
    val topAvailable = (yPos - parentBounds.top) + preSpaceHeight
    // How much of the node lies below the visible rect's top.
    val topActualAvailable = (yPos + preSpaceHeight - topSpace)
    val topMin = kotlin.math.min(topAvailable, topActualAvailable).toFloat()

    // How much of the node lies above the parent's bottom edge.
    val bottomAvailable = parentBounds.bottom - yPos
    val bottomActualAvailable = bottomSpace - yPos
    val bottomMin = kotlin.math.min(bottomAvailable, bottomActualAvailable).toFloat()
    val availablePreSpace = kotlin.math.min(
        (topMin / preSpaceHeight).coerceIn(0f, 1f),
        (bottomMin / preSpaceHeight).coerceIn(0f, 1f)
    )
    return availablePreSpace
}


/**
 * Mirrors the vertical check on the x axis, with left and right taking the places of top and
 * bottom.
 */
private fun LayoutCoordinates.horizontallyVisibleFraction(
    leftSpace: Int,
    rightSpace: Int
): Float {
    val preSpaceHeight = size.width

    // container
    val parentBounds = parentLayoutCoordinates?.boundsInRoot() ?: return 0f

    // position within root
    val xPos = positionInRoot().x

    val topAvailable = (xPos - parentBounds.left) + preSpaceHeight
    val topActualAvailable = (xPos + preSpaceHeight - leftSpace)
    val topMin = kotlin.math.min(topAvailable, topActualAvailable).toFloat()

    val bottomAvailable = parentBounds.right - xPos
    val bottomActualAvailable = rightSpace - xPos
    val bottomMin = kotlin.math.min(bottomAvailable, bottomActualAvailable).toFloat()
    val availablePreSpace = kotlin.math.min(
        (topMin / preSpaceHeight).coerceIn(0f, 1f),
        (bottomMin / preSpaceHeight).coerceIn(0f, 1f)
    )
    return availablePreSpace
}
