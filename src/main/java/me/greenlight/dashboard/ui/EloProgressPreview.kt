/*
 * Previews EloProgress at 25 percent; the label text and the number are passed separately, so
 * change both together.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

class EloProgressPreview {
    @Preview
    @Composable
    fun EloProgressPreview() {
        EloProgress(
            currentLevelProgressText = "25% complete",
            currentLevelProgressPercent = 25
        )
    }
}
