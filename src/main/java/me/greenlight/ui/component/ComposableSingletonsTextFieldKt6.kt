/*
 * Shows a Basic text field with an empty value, a placeholder and a handler that ignores edits.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val ComposableSingletonsTextFieldKt6: @Composable () -> Unit = {
    Component.TextField.Basic(
        value = "",
        onValueChange = ComposableSingletonsTextFieldKt6Lambda1,
        placeholder = "Placeholder",
    )
}
