/*
 * Shows the "Icon Button Small" row, reusing the three-button column content passed as light.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsButtonKt21 {
	val lambda28: @Composable () -> Unit = {
		ColorPreviewTable.Horizontal(
			title = "Icon Button Small",
			light = ComposableSingletonsButtonKt20.lambda27,
		)
	}
}
