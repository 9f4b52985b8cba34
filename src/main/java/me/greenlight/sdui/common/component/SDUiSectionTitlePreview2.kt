/*
 * Renders a section title with a subtitle and CTA text, padded by the theme's md spacing token.
 * Its arguments are the same as those in SDUiSectionTitlePreview1.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

import me.greenlight.ui.token.GLUiTheme

/**
 * This function is internal so SDUiSectionTitlePreview3 can place it in the light slot of its
 * color table.
 */
@Composable
internal fun ColumnScope.SDUiSectionTitlePreview2() {
    SDUiSectionTitle(
        id = "sectionTitleWithCta",
        title = "Family Card",
        subtitle = "Earn up to 3% cash back with our credit card for parents",
        ctaText = "Title",
    ).Ui(
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
