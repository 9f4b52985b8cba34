/*
 * Shows a filled Basic text field with a placeholder, using the small search icon from
 * ComposableSingletonsTextFieldKt7 as its leading icon.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val ComposableSingletonsTextFieldKt8: @Composable () -> Unit = {
    Component.TextField.Basic(
        value = "Filled out input",
        onValueChange = ComposableSingletonsTextFieldKt8Lambda1,
        leadingIcon = ComposableSingletonsTextFieldKt7,
        placeholder = "Placeholder",
    )
}
