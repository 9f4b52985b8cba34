/*
 * Previews a horizontal line element stretched to full width and inset by the shared preview
 * padding.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val LinePreview: @Composable () -> Unit = {
    Element.Line.Horizontal(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PreviewPadding)
    )
}
