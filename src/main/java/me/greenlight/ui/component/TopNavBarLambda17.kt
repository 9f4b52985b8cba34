/*
 * Renders the close-style avatar nav bar with neither a first name nor an image URL.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda17() {
    Component.TopNavBar.Close.Avatar(
        title = "Parent's Wallet",
        onCloseClick = {},
        firstName = null,
        avatarUrl = null
    )
}
