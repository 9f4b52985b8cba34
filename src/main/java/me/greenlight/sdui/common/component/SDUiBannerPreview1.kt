/*
 * Renders two banners one after the other in the caller's column. Both use the accent style, the
 * same icon and colors, the same trailing icon, and no tap action or tracking id, so they can be
 * compared side by side.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ColumnScope.SDUiBannerPreview1() {
    SDUiBanner(
        id = "sectionBanner",
        style = "accent",
        icon = "ic_cash_back",
        iconColor = "onAccentAsset",
        headline = "Get 1% cash back on purchases",
        trailingIcon = "ic_x",
        trailingIconColor = "primary",
        onTap = null,
        trackingId = null
    ).Ui(modifier = Modifier)

    // This banner matches the first in every argument except its longer headline.
    SDUiBanner(
        id = "sectionBanner",
        style = "accent",
        icon = "ic_cash_back",
        iconColor = "onAccentAsset",
        headline = "Get 5% cash back on purchases and other promotions",
        trailingIcon = "ic_x",
        trailingIconColor = "primary",
        onTap = null,
        trackingId = null
    ).Ui(modifier = Modifier)
}
