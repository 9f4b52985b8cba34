/*
 * Builds a server-driven UI tree in which the root vertical list holds a single rich notification
 * directly, with no horizontal list between them, and draws it by calling Ui on the root.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.dashboard.sdui.SDUiRichNotification
import me.greenlight.sdui.component.standard.containers.VerticalList

val notificationLambda3 = @Composable {
  // The three unnamed nulls after onApproveAction are positional, so they fill the next declared
  // parameters in order, and both actions are null.
  VerticalList(
    id = "root",
    isRoot = true,
    children = listOf(
      SDUiRichNotification(
        id = "notification1",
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
        onDeclineText = "Decline",
        onDeclineAction = null,
        onApproveText = "Approve",
        onApproveAction = null,
        null,
        null,
        null,
      ),
    ),
  ).Ui(modifier = Modifier)
}
