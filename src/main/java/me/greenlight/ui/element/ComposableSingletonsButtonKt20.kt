package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonKt20 {
	/**
	 * Order is default, disabled, default. Each button has its own no-op click object, so every
	 * call passes the same instances.
	 */
	val lambda27: @Composable ColumnScope.() -> Unit = {
		Element.Button.IconSmall(
			icon = Icon.InfoCircle,
			onClick = ComposableSingletonsButtonKt20Lambda1,
		)
		Element.Button.IconSmall(
			icon = Icon.InfoCircle,
			enabled = false,
			onClick = ComposableSingletonsButtonKt20Lambda2,
		)
		Element.Button.IconSmall(
			icon = Icon.InfoCircle,
			onClick = ComposableSingletonsButtonKt20Lambda3,
		)
	}
}
