/*
 * Shows InActiveFeatureChildSurface inside ColorPreviewTable.Vertical as a Compose tooling
 * preview.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable

@Preview
@Composable
internal fun InActiveFeatureChildPreview() {
	ColorPreviewTable.Vertical {
		InActiveFeatureChildSurface()
	}
}
