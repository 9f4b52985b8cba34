/*
 * Renders a basic text field with label, placeholder and a constant filled-in value.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
fun TextFieldComposable20() {
    Component.TextField.Basic(
        label = "Additional Info",
        placeholder = "Placeholder",
        value = "Filled out input",
        onValueChange = {}
    )
}
