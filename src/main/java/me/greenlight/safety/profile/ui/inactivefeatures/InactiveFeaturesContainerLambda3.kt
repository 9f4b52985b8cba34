/*
 * Lays out InactiveFeaturesContainer the same way as InactiveFeaturesContainerLambda1, with the
 * same padding, alignment, title, call-to-action text and icon. The difference is that the three
 * identical items are Remind entries rather than Info entries.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

internal object InactiveFeaturesContainerLambda3 {
	@Composable
	operator fun invoke() {
		// Horizontal padding uses the theme's md spacing and vertical padding uses sm, with
		// children placed from the top start.
		Column(
			modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The three-argument and two-argument callbacks discard their inputs, and the state
			// lookup always returns true, so nothing here changes.
			InactiveFeaturesContainer(
				InactiveFeaturesDetails(
					userId = null,
					containerTitle = "InActive Features",
					ctaText = "Activate",
					containerIcon = Icon.AlertTriangle,
					deeplink = "",
					itemList = listOf(
						InactiveFeatureItem.Remind(0, "Alex", "Crash Detection, SOS Alerts", "", "", "Remind", ""),
						InactiveFeatureItem.Remind(0, "Alex", "Crash Detection, SOS Alerts", "", "", "Remind", ""),
						InactiveFeatureItem.Remind(0, "Alex", "Crash Detection, SOS Alerts", "", "", "Remind", "")
					)
				),
				{ _, _, _ -> },
				{ _, _ -> },
				{ true }
			)
		}
	}
}
