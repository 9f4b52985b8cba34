/*
 * Compose previews that each build one SDUiButton directly, bypassing deserialization, and draw it
 * inside ColorPreviewTable.Horizontal. They cover the enabled, disabled and empty-content cases.
 */
@file:JvmName("SDUiButtonKt")

package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable

@Composable
@Preview(showSystemUi = true)
private fun SDUiButtonPreview() {
    // With no icon name, the icon is null and the default leading placement has no effect.
    ColorPreviewTable.Horizontal { SDUiButton(id = "previewId", buttonType = "gl-primary", text = "Some Button Text", iconName = null, iconPlacementName = null, cta = "https://app.example", ctaAccessibilityLabel = "Access this Button", isDisabled = false).Ui(Modifier) }
}

@Composable
@Preview(showSystemUi = true)
private fun SDUiButtonDisabledPreview() {
    // isDisabled = true is passed as enabled = false.
    ColorPreviewTable.Horizontal { SDUiButton(id = "previewId", buttonType = "gl-primary", text = "Disabled Preview", iconName = null, iconPlacementName = null, cta = "https://app.example", ctaAccessibilityLabel = null, isDisabled = true).Ui(Modifier) }
}

@Composable
@Preview(showSystemUi = true)
private fun SDUiButtonMissingContentPreview() {
    // Null text renders an empty title, and a null cta makes a tap do nothing.
    ColorPreviewTable.Horizontal { SDUiButton(id = "previewId", buttonType = "gl-primary", text = null, iconName = null, iconPlacementName = null, cta = null, ctaAccessibilityLabel = null, isDisabled = false).Ui(Modifier) }
}
