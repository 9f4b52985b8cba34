package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda18() {
    // Same as the all-null avatar case, but sets isLoading to false explicitly.
    Component.TopNavBar.Close.Avatar(
        title = "Parent's Wallet",
        onCloseButtonClick = {},
        avatarPainter = null,
        avatarName = null,
        avatarUrl = null,
        isLoading = false
    )
}
