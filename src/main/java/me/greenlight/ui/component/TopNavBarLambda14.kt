/*
 * Renders the back-style nav bar with a button that shows both the "Settings" text and the
 * settings icon; clicks are ignored.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

@Composable
internal fun TopNavBarLambda14() {
    Component.TopNavBar.Back.Button(
        title = "Parent's Wallet",
        buttonText = "Settings",
        buttonIcon = Icon.Settings,
        onBackClick = {},
        onButtonClick = {}
    )
}
