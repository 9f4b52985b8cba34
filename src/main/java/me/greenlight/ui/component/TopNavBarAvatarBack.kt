/*
 * Stores a composable that calls Back.Avatar with a fixed title, a no-op back click and null
 * avatar fields.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val TopNavBarAvatarBack = @Composable {
    Component.TopNavBar.Back.Avatar(
        title = "Parent's Wallet",
        onBackClick = {},
        avatarUrl = null,
        firstName = null,
        onAvatarClick = null
    )
}
