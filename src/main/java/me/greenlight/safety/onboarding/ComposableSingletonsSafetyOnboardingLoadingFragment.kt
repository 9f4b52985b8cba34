/*
 * Defines two shimmer loading placeholders as stored composable lambdas. lambda1 draws one rounded
 * block. lambda2 stacks a short bar over a tall block in a top-aligned, horizontally centred
 * Column. Both take their padding from GLUiTheme spacing tokens, so they follow theme changes.
 */
package me.greenlight.safety.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * Modifiers apply in order: padding comes before clip and shimmer, so the shimmer is drawn only in
 * the inset area, with 8dp rounded corners.
 */
internal val lambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(137.dp)
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.lg,
                end = GLUiTheme.spacing.md,
                bottom = GLUiTheme.spacing.md
            )
            .clip(RoundedCornerShape(8.dp))
            .shimmer()

    )
}

internal val lambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 80 by 24 dp bar, centred by the Column's horizontal alignment.
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer()
        )
        // Top padding is applied before clip and shimmer, which leaves a spacing.md gap below the
        // bar instead of shimmering it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(312.dp)
                .padding(top = GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(8.dp))
                .shimmer()
        )
    }
}
