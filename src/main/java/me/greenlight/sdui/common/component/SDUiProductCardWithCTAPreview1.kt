/*
 * Renders two product cards with a call-to-action inside one vertical list. The cards share the id
 * "productCardWithCTA" and the onPrimarySurface icon color, and neither has a tap action. The
 * headline, subhead, CTA label and icon differ between them. Padding comes from the theme's md
 * spacing token, not a fixed dp value.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * This function is internal, not private, so SDUiProductCardWithCTAPreview2 can call it from its
 * own file. Because it extends ColumnScope, the caller must provide a ColumnScope receiver.
 */
@Composable
internal fun ColumnScope.SDUiProductCardWithCTAPreview1() {
    // Because onTap is null on both cards, tapping a CTA runs no action in this preview.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiProductCardWithCTA(
                id = "productCardWithCTA",
                icon = "ic_card",
                iconColor = "onPrimarySurface",
                headline = "Family Cash Card",
                subhead = "Earn up to 3% cash back with our credit card for parents",
                ctaLabel = "Apply now",
                onTap = null
            ),
            SDUiProductCardWithCTA(
                id = "productCardWithCTA",
                icon = "ic_invest",
                iconColor = "onPrimarySurface",
                headline = "Investing",
                subhead = "Build long-term wealth. Together.",
                ctaLabel = "Get started",
                onTap = null
            ),
        ),
        loading = false
    ).Ui(
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
