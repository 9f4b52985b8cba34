/*
 * Holds fixed composable lambdas that show a pending request card filled with sample values. When
 * lambda_2 runs, it reads lambda_1 and draws it inside a Surface that uses the theme's screen
 * surface color.
 */
package me.greenlight.ssg.spend.dashboard.sdui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$PendingRequestKt` {
  /**
   * Both callbacks are empty lambdas, so tapping Decline or Approve here has no effect.
   */
  internal val lambda_1: @Composable () -> Unit = {
    PendingRequestCard(
      imageUrl = null,
      firstName = "Avery",
      lastName = "Lane",
      message = " Avery requested $20.00",
      subtitle = "To Spend Anywhere",
      description = "Need gas money \uD83C\uDFCE\uFE0F",
      declineText = "Decline",
      approveText = "Approve",
      modifier = Modifier.padding(GLUiTheme.spacing.md),
      onDecline = {},
      onApprove = {}
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
      content = `ComposableSingletons$PendingRequestKt`.lambda_1
    )
  }
}
