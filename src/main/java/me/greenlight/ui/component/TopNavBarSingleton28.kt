package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with a title and a labelled avatar.
 */
internal object TopNavBarSingleton28 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the avatar label is set, and the image and picture URL are both null.
        Component.TopNavBar.Back.Avatar(
            title = "Parent's Wallet",
            onBackClick = {},
            firstName = "John",
            avatarUrl = null
        )
    }
}
