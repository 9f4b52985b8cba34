/*
 * Builds a server-driven UI tree as plain values and then draws it from a composable lambda. A
 * root vertical list holds one horizontal list with infinite set to false, and that list holds two
 * rich notifications. Nothing is drawn while the tree is built; the single Ui call on the root
 * renders the whole tree. The two notifications differ only in their id and in the body, which is
 * null in the second one.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.dashboard.sdui.SDUiRichNotification
import me.greenlight.sdui.component.standard.containers.HorizontalList
import me.greenlight.sdui.component.standard.containers.VerticalList

val notificationLambda18 = @Composable {
  // In each notification the three unnamed nulls after onApproveAction are positional, so Kotlin
  // assigns them to the parameters declared right after it, in order. Both named actions are null
  // as well. Passing the bare Modifier companion to Ui adds no extra layout or styling.
  VerticalList(
    id = "root",
    isRoot = true,
    children = listOf(
      HorizontalList(
        id = "test",
        infinite = false,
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
          SDUiRichNotification(
            id = "notification2",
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
            body = null,
            onDeclineText = "Decline",
            onDeclineAction = null,
            onApproveText = "Approve",
            onApproveAction = null,
            null,
            null,
            null,
          ),
        ),
      ),
    ),
  ).Ui(modifier = Modifier)
}
