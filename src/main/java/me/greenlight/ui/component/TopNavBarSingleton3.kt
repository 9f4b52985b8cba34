package me.greenlight.ui.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Icon

/**
 * A top navigation bar with a title and a calendar icon.
 */
internal object TopNavBarSingleton3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This Back variant puts one icon in the right slot, and tapping the title does nothing.
        Component.TopNavBar.Back.Icon(
            title = "Parent's Wallet",
            onBackClick = {},
            icon = Icon.Calendar,
        )
    }
}
