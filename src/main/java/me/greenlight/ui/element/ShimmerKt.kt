/*
 * Adds a shimmer modifier that paints an animated diagonal gradient band sweeping left to right
 * across an element, plus two previews. The modifier stores the element's laid-out size in
 * remembered state from onGloballyPositioned. An infinite transition animates the band's start x
 * between bounds derived from that width. Until layout reports a size the width is zero, so the
 * band has no travel and no length.
 */
@file:JvmName("ShimmerKt")

package me.greenlight.ui.element

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Sets the sweep bounds in element widths: for a 100 px wide element the start runs from -150 to
 * 150 px, and since the band is one width long it begins fully off the left edge and ends fully
 * off the right.
 */
private const val OffsetMultiplier = 1.5f

@Composable
fun Modifier.shimmer(
    shimmerColors: List<Color> = defaultShimmerColors(),
    shimmerDurationMs: Int = 2000
): Modifier = composed {
    // Written after each layout; a new value recomposes, so the animation bounds and gradient end
    // track the current width and height.
    val size = remember { mutableStateOf(IntSize.Zero) }

    val transition = rememberInfiniteTransition()

    // Restart jumps back to the left bound after each sweep instead of reversing, and
    // FastOutSlowIn makes the band speed up then slow within each cycle of shimmerDurationMs, 2000
    // ms by default.
    val startOffsetX = transition.animateFloat(
        initialValue = -OffsetMultiplier * size.value.width.toFloat(),
        targetValue = OffsetMultiplier * size.value.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = shimmerDurationMs,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // The gradient runs from the animated x on the top edge to one width further right on the
    // bottom edge; with the default colors the primary surface color sits mid-band between two
    // secondary surface stops.
    background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(
                x = startOffsetX.value,
                y = 0F
            ),
            end = Offset(
                x = startOffsetX.value + size.value.width.toFloat(),
                y = size.value.height.toFloat()
            )
        )
    ).onGloballyPositioned {
        // Track the laid-out size so the gradient sweep spans the element
        size.value = it.size
    }
}

@Composable
private fun defaultShimmerColors(): List<Color> {
    val secondarySurface = GLUiTheme.colors.secondarySurface
    val primarySurface = GLUiTheme.colors.primarySurface
    // Remembered with the colors as keys, so the list is rebuilt when the theme colors change.
    return remember(secondarySurface, primarySurface) {
        listOf(secondarySurface, primarySurface, secondarySurface)
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun CircularShimmer() {
    GLUiTheme {
        // Clipping before shimmer keeps the gradient background inside the circle.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .size(50.dp)
                .clip(CircleShape)
                .shimmer()
        )
    }
}

@Preview
@Composable
fun ShimmerPreview() {
    GLUiTheme {
        // The 20 dp padding inside the 220 dp size leaves a 180 dp area, and that is the size the
        // shimmer records and sweeps.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .size(220.dp)
                .padding(20.dp)
                .background(androidx.compose.ui.graphics.Color.Yellow)
                .shimmer()
                .background(androidx.compose.ui.graphics.Color.Yellow)
        )
    }
}
