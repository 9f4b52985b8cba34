/*
 * Stores a composable that calls Back.Icon with a title and two icons, Calendar and Pen, each with
 * a no-op click handler.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal val TopNavBarIconSample = @Composable {
    Component.TopNavBar.Back.Icon(
        title = "Parent's Wallet",
        onBackClick = {},
        icon = Icon.Calendar,
        onIconClick = {},
        icon2 = Icon.Pen,
        onIcon2Click = {}
    )
}
