/*
 * Holds a preview lambda that draws one notification-style approval card with sample text inside a
 * Box padded by the theme's medium spacing. Every click handler is empty, so the preview shows
 * only layout and styling.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

val ApprovalCardNamedNotificationPreview: @Composable () -> Unit = {
  Box(
    Modifier.padding(GLUiTheme.spacing.md)
  ) {
    // The modifier pins the card to the shared fixed width and height constants; the illustration
    // is null, and a left pill label is shown.
    ApprovalCard.Notification(
      onLeftButtonClick = {},
      onRightButtonClick = {},
      illustration = null,
      title = "Verify your bank account",
      subtitle = "Chase ****1234",
      primaryButtonText = "Verify account",
      modifier = androidx.compose.ui.Modifier
        .width(ApprovalCard.ApprovalCardWidth)
        .height(ApprovalCard.ApprovalCardHeight),
      leftPillText = "Notification",
    )
  }
}
