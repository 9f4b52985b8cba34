/*
 * Renders a clearable text field with no label and a constant value.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
fun TextFieldComposable22() {
    Component.TextField.Clearable(
        placeholder = "Placeholder",
        value = "Filled out input",
        onValueChange = {}
    )
}
