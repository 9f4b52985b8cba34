package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda18() {
    // Same as the all-null avatar case.
    Component.TopNavBar.Close.Avatar(
        title = "Parent's Wallet",
        onCloseClick = {},
        firstName = null,
        avatarUrl = null
    )
}
