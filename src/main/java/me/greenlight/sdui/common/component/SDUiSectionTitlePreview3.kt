/*
 * Places the two section title previews in a vertical ColorPreviewTable limited to a height of 300
 * dp, with the first in the dark slot and the second in the light slot.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height

import me.greenlight.ui.ColorPreviewTable

@Composable
private fun SDUiSectionTitlePreview3() {
    ColorPreviewTable.Vertical(
        modifier = Modifier.height(300.dp),
        darkContent = {
            SDUiSectionTitlePreview1()
        },
        lightContent = {
            SDUiSectionTitlePreview2()
        },
    )
}
