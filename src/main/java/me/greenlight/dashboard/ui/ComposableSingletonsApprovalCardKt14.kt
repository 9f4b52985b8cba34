/*
 * Holds one composable that draws a fixed-size request-style approval card with fixed sample text
 * and the MoveMoney icon, inside the theme's medium padding.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsApprovalCardKt14 {

	val `lambda-9`: @Composable () -> Unit = {
		Box(Modifier.padding(GLUiTheme.spacing.md)) {
			// toUser is null here, so only a sender is supplied; width and height both come from
			// ApprovalCard constants, and the click callbacks are empty.
			ApprovalCard.Request(
				description = "Request",
				headline = "Olivia requested $20.00",
				subtitle = "to Spend Anywhere",
				fromUser = ApprovalCard.Person(name = "Sender"),
				toUser = null,
				icon = Icon.MoveMoney,
				modifier = Modifier
					.width(ApprovalCard.ApprovalCardWidth)
					.height(ApprovalCard.ApprovalCardHeight),
				onPrimaryClick = {},
				onSecondaryClick = {},
				onToggleClick = {},
			)
		}
	}
}
