package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with a title and an avatar without label or picture.
 */
internal object TopNavBarSingleton29 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Label, image and picture URL are all null, and rightItemAvatarLoading is true, so the
        // avatar is in its loading state.
        Component.TopNavBar.Back.Avatar(
            titleText = "Parent's Wallet",
            titleOnClick = {},
            rightItemAvatarImage = null,
            rightItemAvatarLabel = null,
            rightItemAvatarPfpUrl = null,
            rightItemAvatarLoading = true,
        )
    }
}
