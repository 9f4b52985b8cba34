/*
 * Renders the back-style avatar nav bar with a long title, a text subtitle, and no avatar painter
 * or subtitle icon.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda2() {
    Component.TopNavBar.Back.Avatar(
        title = "This is a long nav bar title that goes beyond one line",
        onCloseButtonClick = {},
        avatarPainter = null,
        subtitle = "John",
        subtitleIcon = null
    )
}
