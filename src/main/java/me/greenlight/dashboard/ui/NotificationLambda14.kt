/*
 * Holds a composable lambda that draws one rich notification with both actor and recipient set, a
 * body message and a 16 dp padding; the click, decline and approve callbacks do nothing, and both
 * button labels are null.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val notificationLambda14 = @Composable {
  Notification.Rich(
    actor = Notification.Person(
      avatarUrl = null,
      name = "Receiver",
    ),
    recipient = Notification.Person(
      avatarUrl = null,
      name = "Sender",
    ),
    title = "Request to Spend Anywhere",
    supportingText = "Joseph is requesting $5 from you",
    body = "Can I have some pizza money?",
    modifier = Modifier.padding(16.dp),
    onClick = {},
    onDecline = { },
    onApprove = { },
    onDeclineText = null,
    onApproveText = null,
  )
}
