package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with empty center string.
 */
internal object TopNavBarSingleton26 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty titleText gives the bar no title text at all.
        Component.TopNavBar.Back.Base(
            title = "",
            onBackClick = {},
        )
    }
}
