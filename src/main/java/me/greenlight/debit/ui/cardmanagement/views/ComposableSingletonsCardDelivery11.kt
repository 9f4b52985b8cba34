/*
 * Wraps ComposableSingletonsCardDelivery.`lambda-3` in a Surface toned with the theme's
 * screenSurface color.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal val ComposableSingletonsCardDelivery11: @Composable () -> Unit = @Composable {
    Surface(
        tone = GLUiTheme.colors.screenSurface,
        content = ComposableSingletonsCardDelivery.`lambda-3`,
    )
}
