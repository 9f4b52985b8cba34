/*
 * Shows a redacted Code text field whose value "254376" fills all six positions; edits are
 * ignored.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val ComposableSingletonsTextFieldKt34: @Composable () -> Unit = {
    Component.TextField.Code(
        value = "254376",
        length = 6,
        redact = true,
        onValueChange = ComposableSingletonsTextFieldKt34Lambda1,
    )
}
