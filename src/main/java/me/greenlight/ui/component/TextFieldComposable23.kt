/*
 * Renders length-6 code field with a six-character constant value and copy button.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
fun TextFieldComposable23() {
    Component.TextField.Code(
        showCopyButton = true,
        value = "254376",
        length = 6,
        onValueChange = {}
    )
}
