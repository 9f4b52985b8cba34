package me.greenlight.ui.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Icon

/**
 * A top navigation bar with a title, a text button with an icon and a close
 * button.
 */
internal object TopNavBarSingleton25 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Differs from TopNavBarSingleton24 only by passing Icon.Settings to the Settings button,
        // and both click handlers are still empty.
        Component.TopNavBar.Close.Button(
            title = "Parent's Wallet",
            buttonText = "Settings",
            buttonIcon = Icon.Settings,
            onButtonClick = {},
            onCloseClick = {}
        )
    }
}
