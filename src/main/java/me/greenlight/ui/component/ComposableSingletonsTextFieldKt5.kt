/*
 * Draws the filled Basic text field from ComposableSingletonsTextFieldKt4 on a Surface that uses
 * the theme's screenSurface color.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal val ComposableSingletonsTextFieldKt5: @Composable () -> Unit = {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = ComposableSingletonsTextFieldKt4,
    )
}
