/*
 * Stores a composable that calls Back.Avatar with an empty title and only a first name set.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val TopNavBarAvatarJohn = @Composable {
    Component.TopNavBar.Back.Avatar(
        title = "",
        onBackClick = {},
        avatarUrl = null,
        firstName = "John",
        onAvatarClick = null
    )
}
