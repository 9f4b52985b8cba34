/*
 * Renders the back-style nav bar with a text button and a long title; both click handlers do
 * nothing.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun TopNavBarLambda13() {
    Component.TopNavBar.Back.Button(
        title = "This is a long nav bar title that goes beyond one line",
        buttonText = "Settings",
        onBackClick = {},
        onButtonClick = {}
    )
}
