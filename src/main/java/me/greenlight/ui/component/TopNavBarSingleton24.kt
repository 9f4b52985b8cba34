package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with a title, a text button and a close button.
 */
internal object TopNavBarSingleton24 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title and the Settings button both get empty click handlers, and no icon is passed.
        Component.TopNavBar.Close.Button(
            title = "Parent's Wallet",
            buttonText = "Settings",
            onButtonClick = {},
            onCloseClick = {}
        )
    }
}
