/*
 * Shows a disabled Code text field with four of its six characters filled; value changes are
 * ignored.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val ComposableSingletonsTextFieldKt35: @Composable () -> Unit = {
    Component.TextField.Code(
        value = "2437",
        length = 6,
        enabled = false,
        onValueChange = ComposableSingletonsTextFieldKt35Lambda1,
    )
}
