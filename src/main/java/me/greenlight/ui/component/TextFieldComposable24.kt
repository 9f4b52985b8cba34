/*
 * Renders a secret text field with a placeholder and constant value.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

@Composable
fun TextFieldComposable24() {
    Component.TextField.Secret(
        placeholder = "Placeholder",
        value = "Password",
        onValueChange = {}
    )
}
