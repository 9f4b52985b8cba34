package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

import me.greenlight.ui.token.GLUiTheme

/**
 * Title with subhead and CTA label, gradient and mode left null. Fills the dark slot of the
 * vertical color table.
 */
@Composable
internal fun ColumnScope.SDUiSectionTitlePreview1() {
    SDUiSectionTitle(
        id = "sectionTitleWithCta",
        headline = "Family Card",
        subhead = "Earn up to 3% cash back with our credit card for parents",
        ctaLabel = "Title",
        ctaGradient = null,
        ctaMode = null
    ).Ui(
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
