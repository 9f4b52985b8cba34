/*
 * Renders a close-style nav bar with only a title; closing does nothing.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda15() {
    Component.TopNavBar.Close.Base(
        title = "Parent's Wallet",
        onCloseClick = {}
    )
}
