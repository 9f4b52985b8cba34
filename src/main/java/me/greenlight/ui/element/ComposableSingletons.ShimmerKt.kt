/*
 * Holds two composable lambdas that each draw an empty Spacer carrying the shimmer modifier: a 64
 * dp circle inside 16 dp of padding, and a full-width rounded rectangle.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object `ComposableSingletons$ShimmerKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Spacer(
            Modifier.padding(16.dp).size(64.dp).clip(CircleShape).shimmer()
        )
    }
    internal val lambda_2: @Composable () -> Unit = {
        Spacer(
            Modifier.clip(shape = RoundedCornerShape(8.dp)).fillMaxWidth().aspectRatio(3f).shimmer()
        )
    }

}
