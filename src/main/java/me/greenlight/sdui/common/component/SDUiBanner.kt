package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

/**
 * Preview shows the banner inside the vertical color preview table.
 */
@Composable
private fun SDUiBannerPreview() {
    ColorPreviewTable.Vertical {
        SDUiBanner(text = rememberSDUiText { "Banner" })
    }
}
