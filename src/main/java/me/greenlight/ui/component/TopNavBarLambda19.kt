/*
 * Renders the close-style nav bar with a calendar icon beside the title; closing does nothing.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

@Composable
internal fun TopNavBarLambda19() {
    Component.TopNavBar.Close.Icon(
        title = "Parent's Wallet",
        onCloseClick = {},
        icon = Icon.Calendar
    )
}
