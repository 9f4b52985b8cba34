/*
 * Places CardDeliveryComposable14 on a Surface coloured with the theme's screenSurface token,
 * giving the arrived-card block a screen background.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun CardDeliveryComposable15() {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = { CardDeliveryComposable14() },
    )
}
