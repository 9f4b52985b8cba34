/*
 * Gives Compose preview tooling one IconPreviewData per icon size, so each parameterized preview
 * renders once per entry.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class IconPreviewDataProvider : PreviewParameterProvider<IconPreviewData> {
    /**
     * A new IconSize constant needs its own entry here.
     */
    override val values = sequenceOf(
        IconPreviewData(IconSize.Xs),
        IconPreviewData(IconSize.Sm),
        IconPreviewData(IconSize.Md),
    )
}
