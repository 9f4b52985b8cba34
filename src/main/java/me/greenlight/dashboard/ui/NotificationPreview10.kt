/*
 * Previews Regular.Accent with sample text, an empty click handler and a null icon.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
public fun NotificationPreview10() {
  // Backticks let the keyword continue name a parameter; the bare null fills the fifth declared
  // parameter.
  me.greenlight.dashboard.ui.Notification.Regular.Accent(
    description = "Something bad happened to your account",
    `continue` = "Click to see details",
    onClick = {
    },
    modifier =
      Modifier
        .padding(16.dp),
    null,
    icon = null,
  )
}
