/*
 * Holds a preview lambda that draws a notification approval card with a teal card illustration and
 * sample bank-account text, inside a Box padded by the theme's medium spacing.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.token.GLUiTheme

val ApprovalCardNotificationPreview: @Composable () -> Unit = {
  Box(
    Modifier.padding(GLUiTheme.spacing.md)
  ) {
    // Both click callbacks do nothing, and the modifier pins the card to the shared fixed width
    // and height constants.
    ApprovalCard.Notification(
      onContentClick = {},
      onCtaClick = {},
      illustration = Illustration.CardTeal,
      title = "Verify your bank account",
      subtitle = "Chase ****1234",
      ctaText = "Verify account",
      modifier = androidx.compose.ui.Modifier
        .width(ApprovalCard.ApprovalCardWidth)
        .height(ApprovalCard.ApprovalCardHeight),
    )
  }
}
