/*
 * Draws one rectangle shimmer placeholder that fills the available width, with medium theme
 * spacing on every side.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun ComposableSingletonsRectangleShimmerItem1() {
    // Modifier order matters: padding is applied first, then the width fill and a 3:1 aspect
    // ratio, so a 300 dp wide item is 100 dp tall.
    Component.rectangleShimmerItem(
        modifier =
            Modifier
                .padding(GLUiTheme.spacing.md)
                .fillMaxWidth()
                .aspectRatio(3f),
    )
}
