/*
 * Emits one small primary button whose label, click handler and optional accessibility label come
 * straight from the parameters.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Small

@Composable
internal fun simpleButtonContent(
    primaryButtonText: String,
    onAddButtonClick: () -> Unit,
    primaryButtonAccessibilityLabel: String?,
) {
    Element.Button.Primary.Small(
        text = primaryButtonText,
        onClick = onAddButtonClick,
        accessibilityLabel = primaryButtonAccessibilityLabel,
    )
}
