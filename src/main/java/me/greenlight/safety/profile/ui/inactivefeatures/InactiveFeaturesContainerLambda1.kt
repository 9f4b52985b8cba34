/*
 * Renders InactiveFeaturesContainer inside a padded Column with fixed details: an alert-triangle
 * icon, a null userId and three identical Info items. The callbacks passed do nothing and the last
 * lambda returns true, so the output depends only on these values and the theme.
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

internal object InactiveFeaturesContainerLambda1 {
	@Composable
	operator fun invoke() {
		Column(
			modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = GLUiTheme.spacing.sm),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The three trailing lambdas bind by position to the parameters that follow the
			// details, so their order must match InactiveFeaturesContainer's signature.
			InactiveFeaturesContainer(
				InactiveFeaturesDetails(
					userId = null,
					containerTitle = "InActive Features",
					ctaText = "Activate",
					containerIcon = Icon.AlertTriangle,
					deeplink = "",
					itemList = listOf(
						InactiveFeatureItem.Info(title = "SOS Alerts", deeplink = "", state = ""),
						InactiveFeatureItem.Info(title = "SOS Alerts", deeplink = "", state = ""),
						InactiveFeatureItem.Info(title = "SOS Alerts", deeplink = "", state = "")
					)
				),
				{ _, _, _ -> },
				{ _, _ -> },
				{ true }
			)
		}
	}
}
