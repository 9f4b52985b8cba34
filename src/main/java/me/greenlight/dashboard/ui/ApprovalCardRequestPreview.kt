/*
 * Holds a preview lambda that draws a request-style approval card with sample request text inside
 * a Box padded by the theme's medium spacing. The three click handlers are empty.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

val ApprovalCardRequestPreview: @Composable () -> Unit = {
  Box(
    Modifier.padding(GLUiTheme.spacing.md)
  ) {
    // The card fills the available width and takes its height from the wide-card constant rather
    // than a fixed width. The description is null, the Person gets null as its first argument, and
    // Icon.MoveMoney sets the request type.
    ApprovalCard.Request(
      onClick = {},
      onPrimaryButtonClick = {},
      onSecondaryButtonClick = {},
      pillText = "Request",
      title = "Olivia requested $20.00",
      subtitle = "to Spend Anywhere",
      modifier = androidx.compose.ui.Modifier
        .fillMaxWidth()
        .height(ApprovalCard.WideApprovalCardHeight),
      description = null,
      illustration = ApprovalCard.Person(
        null,
        name = "Sender",
      ),
      requestType = Icon.MoveMoney,
    )
  }
}
