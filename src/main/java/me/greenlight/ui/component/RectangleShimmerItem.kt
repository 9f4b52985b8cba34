/*
 * Draws a loading placeholder: an empty Spacer, sized only by the caller's modifier, with the
 * shimmer effect and rounded corners.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

object RectangleShimmerItem {
    @Composable
    operator fun invoke(modifier: Modifier = Modifier) {
        Spacer(
            modifier = modifier
                .clip(RoundedCornerShape(GLUiTheme.spacing.xs))
                .shimmer()
        )
    }
}
