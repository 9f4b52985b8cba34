/*
 * Renders an EloCard preview with the EloSos illustration, a "Start Saving" label and a click
 * handler that does nothing.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Illustration

class EloCardPlaceholder {
    @Preview
    @Composable
    fun EloCardPreview() {
        EloCard(
            illustration = Illustration.EloSos,
            cta = "Start Saving",
            onActionClick = {}
        )
    }
}
