/*
 * Holds one composable that draws a wide request-style approval card with fixed sample text, a
 * sender and a receiver, inside the theme's medium padding.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsApprovalCardKt13 {

	val `lambda-8`: @Composable () -> Unit = {
		Box(Modifier.padding(GLUiTheme.spacing.md)) {
			// Width fills the parent while height comes from WideApprovalCardHeight; all three
			// click callbacks are empty, so taps do nothing.
			ApprovalCard.Request(
				description = "Request",
				headline = "Olivia requested $20.00",
				subtitle = "to Spend Anywhere",
				fromUser = ApprovalCard.Person(name = "Sender"),
				toUser = ApprovalCard.Person(name = "Receiver"),
				modifier = Modifier
					.fillMaxWidth()
					.height(ApprovalCard.WideApprovalCardHeight),
				onPrimaryClick = {},
				onSecondaryClick = {},
				onToggleClick = {},
			)
		}
	}
}
