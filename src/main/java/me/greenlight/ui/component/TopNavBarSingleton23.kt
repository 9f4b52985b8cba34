package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with a title.
 */
internal object TopNavBarSingleton23 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The empty title lambda makes tapping the title do nothing.
        Component.TopNavBar.Back.Base(
            title = "Parent's Wallet",
            onBackClick = {},
        )
    }
}
