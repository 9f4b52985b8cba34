/*
 * Places the padded rectangle shimmer item inside a surface coloured with the theme's screen
 * surface colour.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun ComposableSingletonsRectangleShimmerItem2() {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = { ComposableSingletonsRectangleShimmerItem1() },
    )
}
