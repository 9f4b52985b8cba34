/*
 * Builds a composable lambda with the same three neutral badges in a 140 dp column as the plain
 * variant, placed on a themed surface.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.token.GLUiTheme

val ComposableSingletonsBadgeKt6: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.screenSurface) {
        Column(modifier = Modifier.width(140.dp)) {
            Element.Badge.byName("neutral", "First line Second line")
            Element.Badge.byName("neutral", "First line Second line", actorName = "Alex")
            // Only this row passes an icon, so it can be compared with the two rows above under
            // the same width limit.
            Element.Badge.byName("neutral", "First line Second line", icon = Icon.CheckCircle)
        }
    }
}
