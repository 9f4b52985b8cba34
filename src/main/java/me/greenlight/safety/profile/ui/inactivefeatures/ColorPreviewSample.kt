/*
 * Renders ScreenSurfaceContent as the light entry of a vertical ColorPreviewTable.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal val ColorPreviewSample: @Composable () -> Unit = {
    ColorPreviewTable.Vertical(
        light = ScreenSurfaceContent
    )
}
