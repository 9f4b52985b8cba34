/*
 * Holds a composable lambda that draws a rich notification with both actor and recipient null,
 * while keeping the Decline and Approve labels and empty callbacks.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val notificationLambda17 = @Composable {
  // Only the two person fields differ from a fully populated notification; title, texts and labels
  // stay filled.
  Notification.Rich(
    actor = null,
    recipient = null,
    title = "Request to Spend Anywhere",
    supportingText = "Joseph is requesting $5 from you",
    body = "Click to see details",
    modifier = Modifier.padding(16.dp),
    onClick = {},
    onDecline = { },
    onApprove = { },
    onDeclineText = "Decline",
    onApproveText = "Approve",
  )
}
