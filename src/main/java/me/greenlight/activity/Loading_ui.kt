/*
 * Provides shimmering placeholder shapes for loading states: a full-width rounded rectangle and a
 * circle. Each is an empty Spacer whose height, and for the circle its width, must come from the
 * caller's modifier.
 */
package me.greenlight.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.shimmer

@Composable
fun RectangleShimmerItem(
    modifier: Modifier = Modifier,
) {
    // Clipping before shimmer keeps the effect inside the 8dp rounded corners. Without a height
    // from the caller, the rectangle has zero height.
    Spacer(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .shimmer()
    )
}

@Composable
fun CircleShimmerItem(
    modifier: Modifier = Modifier,
) {
    // No size is set here, so unless a sized modifier is passed the circle collapses to zero and
    // nothing is drawn.
    Spacer(
        modifier = modifier
            .clip(CircleShape)
            .shimmer()
    )
}
