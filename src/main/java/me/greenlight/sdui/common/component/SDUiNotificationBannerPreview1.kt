/*
 * Renders two notification banners in the caller's column. The first uses the accent style, has no
 * subhead, and shows a trailing icon whose color and text fields are empty strings. The second
 * uses the outlined style, has a subhead, and sets its trailing icon, color and text to null.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ColumnScope.SDUiNotificationBannerPreview1() {
    SDUiNotificationBanner(
        backgroundIcon = "ic_diamond",
        headline = "Unlock 5x the savings rewards",
        id = "1",
        style = "accent",
        subhead = null,
        trailingIcon = "ic_x",
        trailingIconColor = "",
        trailingIconText = "",
        trailingIconTextColor = ""
    ).Ui(modifier = Modifier)

    // Only trailingIconTextColor is given as an empty string here. The other trailing fields are
    // null.
    SDUiNotificationBanner(
        backgroundIcon = "ic_diamond_filled",
        headline = "Unlock 5x the savings rewards",
        id = "2",
        style = "outlined",
        subhead = "Make the switch today",
        trailingIcon = null,
        trailingIconColor = null,
        trailingIconText = null,
        trailingIconTextColor = ""
    ).Ui(modifier = Modifier)
}
