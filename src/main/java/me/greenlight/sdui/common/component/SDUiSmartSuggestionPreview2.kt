/*
 * Passes the smart suggestion preview to ColorPreviewTable as its trailing content lambda, which
 * must provide a ColumnScope receiver.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@Composable
private fun SDUiSmartSuggestionPreview2() {
    ColorPreviewTable { SDUiSmartSuggestionPreview1() }
}
