package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/**
 * A top navigation bar with a multi line center string.
 */
internal object TopNavBarSingleton27 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The two literals join into one title long enough to span several lines.
        Component.TopNavBar.Back.Base(
            title = "This is a long nav bar title that goes beyond " +
                    "one line",
            onBackClick = {},
        )
    }
}
