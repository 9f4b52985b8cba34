/*
 * Renders basic text field with an error string and a constant value; edits are discarded.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
fun TextFieldComposable21() {
    Component.TextField.Basic(
        label = "Additional Info",
        placeholder = "Placeholder",
        error = "Error reason",
        value = "Filled out input",
        onValueChange = {}
    )
}
