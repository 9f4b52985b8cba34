/*
 * Renders a TerminatedAccountTile with a fixed error icon, title and support-call text.
 */
package me.greenlight.credit.home

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

/**
 * The subtitle parts carry their own spaces around the phone number.
 */
internal val lambda1: @Composable () -> Unit = {
    TerminatedAccountTile(
        icon = Icon.ErrorCircle,
        title = "Title",
        subtitlePartOne = "Call ",
        phoneNumber = "08000000000",
        subtitlePartTwo = " for support",
    )
}
