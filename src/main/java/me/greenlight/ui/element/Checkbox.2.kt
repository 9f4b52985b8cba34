/*
 * Renders the checkbox inside the app theme for preview tooling, once per case from
 * CheckboxPreviewDataProvider, keeping the checked flag locally so a click in an interactive
 * preview toggles it.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CheckboxPreview(
    @PreviewParameter(CheckboxPreviewDataProvider::class) checkboxPreviewData: CheckboxPreviewData,
) {
    GLUiTheme {
        // remember keeps the flag across recompositions, and the callback below writes it back;
        // without remember each toggle would snap back to initialChecked.
        val checkedState = remember { mutableStateOf(checkboxPreviewData.initialChecked) }
        Element.checkbox(
            checkedState.value,
            { checkedState.value = it },
            enabled = checkboxPreviewData.enabled,
            error = checkboxPreviewData.error
        )
    }
}
