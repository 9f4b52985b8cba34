package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal object ComposableSingletonsButtonKt {
	/**
	 * Preview of three small info icons: disabled, then twice default. Clicks do
	 * nothing.
	 */
	val lambda10: @Composable () -> Unit = {
		ColorPreviewTable.Horizontal(
			title = "Full With Icon Only",
		) {
			Element.Button.IconSmall(
				icon = Icon.InfoCircle,
				onClick = {},
				enabled = false,
			)
			Element.Button.IconSmall(
				icon = Icon.InfoCircle,
				onClick = {},
			)
			Element.Button.IconSmall(
				icon = Icon.InfoCircle,
				onClick = {},
			)
		}
	}
}
