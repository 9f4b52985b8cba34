/*
 * Renders CardDeliveryComposable12 inside a Surface filled with the theme's screenSurface colour,
 * giving it a screen background.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun CardDeliveryComposable13() {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = { CardDeliveryComposable12() },
    )
}
