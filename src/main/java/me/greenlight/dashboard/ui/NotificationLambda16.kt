/*
 * Holds a composable lambda that draws a rich notification with a recipient but a null actor,
 * Decline and Approve labels, and callbacks that do nothing.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val notificationLambda16 = @Composable {
  // The padding is 16 dp on every side, and the click callback is also empty, so tapping the
  // notification triggers nothing here.
  Notification.Rich(
    actor = null,
    recipient = Notification.Person(
      avatarUrl = null,
      name = "Sender",
    ),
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
