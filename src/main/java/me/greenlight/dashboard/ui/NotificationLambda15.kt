/*
 * Holds a composable lambda that draws a rich notification with an actor but a null recipient,
 * Decline and Approve labels, and callbacks that do nothing.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val notificationLambda15 = @Composable {
  // A dollar sign followed by a digit does not start a Kotlin string template, so the text shows
  // it literally.
  Notification.Rich(
    actor = Notification.Person(
      avatarUrl = null,
      name = "Receiver",
    ),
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
