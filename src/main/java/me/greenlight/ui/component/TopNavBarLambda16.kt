/*
 * Renders the close-style nav bar with an avatar built from a first name and no image URL.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda16() {
    Component.TopNavBar.Close.Avatar(
        title = "Parent's Wallet",
        onCloseClick = {},
        firstName = "John",
        avatarUrl = null
    )
}
