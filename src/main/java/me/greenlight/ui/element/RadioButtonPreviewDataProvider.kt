/*
 * Supplies the radio button preview with all four selected and enabled pairings, each rendered as
 * a separate preview.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class RadioButtonPreviewDataProvider : PreviewParameterProvider<RadioButtonPreviewData> {
    override val values: Sequence<RadioButtonPreviewData>
        get() = sequenceOf(
            RadioButtonPreviewData(true, true),
            RadioButtonPreviewData(false, true),
            RadioButtonPreviewData(true, false),
            RadioButtonPreviewData(false, false),
        )
}
