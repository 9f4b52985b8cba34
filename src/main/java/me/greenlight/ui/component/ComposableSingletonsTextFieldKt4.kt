/*
 * Shows a Basic text field that already holds text, with a placeholder and a handler that ignores
 * edits.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val ComposableSingletonsTextFieldKt4: @Composable () -> Unit = {
    Component.TextField.Basic(
        value = "Filled out input",
        onValueChange = ComposableSingletonsTextFieldKt4Lambda1,
        placeholder = "Placeholder",
    )
}
