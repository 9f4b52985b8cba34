package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with a close button, a title and custom image content.
 */
internal object TopNavBarSingleton22 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The left and right slots take TopNavBarSingleton20 and TopNavBarSingleton21 as their
        // composable content.
        Component.TopNavBar.Close.CustomImage(title = "Parent's Wallet",
            onCloseClick = {},
            image2 = { TopNavBarLambda20() },
            image = { TopNavBarLambda21() })
    }
}
