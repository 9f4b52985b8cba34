/*
 * Places the four-action row from ComposableSingletonsQuickActionKt5 inside a Surface given the
 * theme's screenSurface color.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsQuickActionKt6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(color = GLUiTheme.colors.screenSurface, content = ComposableSingletonsQuickActionKt5)
    }
}
