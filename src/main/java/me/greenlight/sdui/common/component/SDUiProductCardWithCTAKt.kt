/*
 * Shows the card in the IDE preview with sample values, calling Ui directly inside GLUiTheme.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun SDUiProductCardWithCTAPreview() {
    GLUiTheme {
        // A non-null cta is given so the preview's tap handler would pass it to the executor.
        SDUiProductCardWithCTA(
            id = "id",
            icon = "icon.coins",
            iconTintColorName = "green.green400",
            title = "Choose a card",
            subtitle = "Start building your card portfolio.",
            ctaLabel = "Choose Card Design",
            cta = "tap"
        ).Ui(Modifier)
    }
}
