/*
 * Runs CardDeliveryComposable4, along with its Surface and status block, inside the GLUiTheme
 * composable.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun CardDeliveryComposable5() {
    GLUiTheme(
        content = { CardDeliveryComposable4() },
    )
}
