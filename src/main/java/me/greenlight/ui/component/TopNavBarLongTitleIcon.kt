/*
 * Stores a composable that calls Back.Icon with a long multi-word title and a Calendar icon,
 * passing no icon click handler.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal val TopNavBarLongTitleIcon = @Composable {
    Component.TopNavBar.Back.Icon(
        title = "This is a long nav bar title that goes beyond one line",
        onBackClick = {},
        icon = Icon.Calendar
    )
}
